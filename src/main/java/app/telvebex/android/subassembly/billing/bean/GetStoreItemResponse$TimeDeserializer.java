/*
 * Gson deserializer that reads a whole-second number, converts it to milliseconds and adds
 * TimeUtils.getOffset(). Any value that can't be read as a long becomes 0.
 */
package app.telvebex.android.subassembly.billing.bean;

import com.google.gson.JsonParseException;

import util.TimeUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import java.lang.reflect.Type;

public class GetStoreItemResponse$TimeDeserializer implements JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Long timeValue;
            try {
                // Seconds times 1000, e.g. 1700 becomes 1,700,000 ms before the offset is added.
                timeValue = json.getAsLong() * 1000;
                timeValue += TimeUtils.getOffset();
            } catch (Exception e) {
                // On failure the result is 0 with no offset added.
                timeValue = 0L;
            }
            return timeValue;
        }
    }
