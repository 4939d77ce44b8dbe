/*
 * Describes the JSON body of an event-upload request as Gson sees it: a top-level "events" array
 * of DwhEventItem objects. Each @SerializedName fixes the JSON key for its field, so renaming a
 * Java field leaves the wire format unchanged but editing an annotation changes it. The classes
 * expose only setters: callers fill in the values and Gson reads the fields through reflection.
 */
package com.lanrario.datawarehouse.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class TrackDwhEventRequest {

    @SerializedName("events")
    private List<DwhEventItem> mEvents;

    /**
     * The list is stored as given, so changes the caller makes to it before serialization appear
     * in the JSON.
     */
    public void setEvents(List<DwhEventItem> events) {
        mEvents = events;
    }


    /**
     * One event in the upload. Object fields that are never set stay null, and the primitives
     * loopId, at and uploadTime default to 0.
     */
    public static class DwhEventItem {

        @SerializedName("log_source")
        private String logSource;


        @SerializedName("app_id")
        private String appId;

        @SerializedName("data_version")
        private String dataVersion;

        @SerializedName("loop_id")
        private int loopId;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("session_id")
        private String sessionId;

        @SerializedName("event")
        private String eventName;

        /**
         * event timestamp, when the user event trigger
         */
        @SerializedName("event_ts")
        private long at;

        /**
         * Serialized as event_upload_ts, separate from event_ts in at. Both are plain long values,
         * and this class fixes no unit for them.
         */
        @SerializedName("event_upload_ts")
        private long uploadTime;

        /**
         * attributes and userProperties are string-to-string maps, serialized as JSON objects
         * whose values are all strings.
         */
        @SerializedName("attributes")
        private Map<String, String> attributes;

        @SerializedName("user_properties")
        private Map<String, String> userProperties;

        public void setLoopId(int loopId) {
            this.loopId = loopId;
        }

        public void setLogSource(String logSource) {
            this.logSource = logSource;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setDataVersion(String dataVersion) {
            this.dataVersion = dataVersion;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setEventName(String event) {
            this.eventName = event;
        }

        public void setAt(long at) {
            this.at = at;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }

        public void setAttributes(Map<String, String> attributes) {
            this.attributes = attributes;
        }

        public void setUserProperties(Map<String, String> userProperties) {
            this.userProperties = userProperties;
        }
    }



}
