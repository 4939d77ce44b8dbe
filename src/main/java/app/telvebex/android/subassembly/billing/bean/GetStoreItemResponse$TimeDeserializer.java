package app.telvebex.android.subassembly.billing.bean;

import com.google.gson.JsonParseException;

import utils.TimeUtils;

import json.Deserializer;
import json.JsonValue;

public class GetStoreItemResponse$TimeDeserializer implements Deserializer<Long> {
        @Override
        public Long deserialize(JsonValue json) throws JsonParseException {
            Long timeValue;
            try {
                timeValue = json.asLong() * 1000;
                timeValue += TimeUtils.getOffset();
            } catch (Exception e) {
                timeValue = 0L;
            }
            return timeValue;
        }
    }
