/*
 * Report sent when a match ends. It holds top-level session facts, such as duration, face and
 * video flags, skip and report flags, stop reason and timezone, plus a nested MatchEvent with
 * per-match details. Both levels are written only through setters, have no getters, and are
 * serialized by Gson under the annotated snake_case keys. Unset booleans and ints still go out as
 * false or 0, while unset strings and a null MatchEvent are dropped under Gson's default null
 * handling.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class EndOfMatchRequest extends BaseRequest {

    /**
     * match_duration
     */
    @SerializedName("match_duration")
    private long matchDuration;
    /**
     * match_event
     */
    @SerializedName("match_event")
    private MatchEvent mMatchEvent;
    /**
     * has_face
     */
    @SerializedName("has_face")
    private boolean hasFace;
    /**
     * stop_reason
     */
    @SerializedName("stop_reason")
    private String stopReason;
    /**
     * timezone
     */
    @SerializedName("timezone")
    private int timezone;
    /**
     * video_connected
     */
    @SerializedName("video_connected")
    private boolean isVideoConnected;
    /**
     * was_reported
     */
    @SerializedName("was_reported")
    private boolean wasReported;
    /**
     * was_skipped
     */
    @SerializedName("was_skipped")
    private boolean wasSkipped;


    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    /**
     * No unit is fixed here; the number sent is in whatever unit the caller used.
     */
    public void setMatchDuration(long matchDuration) {
        this.matchDuration = matchDuration;
    }

    /**
     * The Java field is mMatchEvent but the key is "match_event"; passing null leaves the nested
     * object out by default.
     */
    public void setMatchEvent(MatchEvent matchEvent) {
        mMatchEvent = matchEvent;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }

    /**
     * Sent as an int, so the caller decides how a zone is expressed as a whole number.
     */
    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    /**
     * The field isVideoConnected maps to "video_connected"; the setter name drops the is prefix.
     */
    public void setVideoConnected(boolean videoConnected) {
        isVideoConnected = videoConnected;
    }

    public void setWasReported(boolean wasReported) {
        this.wasReported = wasReported;
    }

    public void setWasSkipped(boolean wasSkipped) {
        this.wasSkipped = wasSkipped;
    }

    /**
     * Per-match details nested under "match_event". Most flags here, such as skip, ban and the
     * friend fields, are typed int rather than boolean, so they serialize as numbers.
     */
    public static class MatchEvent {


        /**
         * matched_ids
         */
        @SerializedName("matched_ids")
        private String matchedIds;
        /**
         * duration
         */
        @SerializedName("duration")
        private long duration;
        /**
         * text_mode
         */
        @SerializedName("text_mode")
        private int textMode;
        /**
         * user_suspicious
         */
        @SerializedName("user_suspicious")
        private int userSuspicious;
        /**
         * reaction
         */
        @SerializedName("reaction")
        private String reaction;
        /**
         * friend_request
         */
        @SerializedName("friend_request")
        private int friendRequest;
        /**
         * friend_accept
         */
        @SerializedName("friend_accept")
        private int friendAccept;
        /**
         * request_type
         */
        @SerializedName("request_type")
        private String requestType;
        /**
         * friend_requested
         */
        @SerializedName("friend_requested")
        private int friendRequested;
        /**
         * gender_option
         */
        @SerializedName("gender_option")
        private String genderOption;
        /**
         * show_face
         */
        @SerializedName("show_face")
        private int showFace;
        /**
         * room_id
         */
        @SerializedName("room_id")
        private String roomId;
        /**
         * skip
         */
        @SerializedName("skip")
        private int skip;
        /**
         * ban
         */
        @SerializedName("ban")
        private int ban;
        /**
         * friend_accepted
         */
        @SerializedName("friend_accepted")
        private int friendAccepted;


        public void setBan(int ban) {
            this.ban = ban;
        }

        /**
         * Separate from the outer match_duration; the two are set independently.
         */
        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setFriendAccept(int friendAccept) {
            this.friendAccept = friendAccept;
        }

        public void setFriendAccepted(int friendAccepted) {
            this.friendAccepted = friendAccepted;
        }

        public void setFriendRequest(int friendRequest) {
            this.friendRequest = friendRequest;
        }

        public void setFriendRequested(int friendRequested) {
            this.friendRequested = friendRequested;
        }

        public void setGenderOption(String genderOption) {
            this.genderOption = genderOption;
        }

        /**
         * A single String, so several ids must already be joined by the caller.
         */
        public void setMatchedIds(String matchedIds) {
            this.matchedIds = matchedIds;
        }

        public void setReaction(String reaction) {
            this.reaction = reaction;
        }

        /**
         * requestType and genderOption are free strings; nothing here limits their values.
         */
        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        /**
         * The only room id in this request; the outer body has none.
         */
        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setShowFace(int showFace) {
            this.showFace = showFace;
        }

        public void setSkip(int skip) {
            this.skip = skip;
        }

        public void setTextMode(int textMode) {
            this.textMode = textMode;
        }

        /**
         * An int flag like the others here, sent as 0 unless set.
         */
        public void setUserSuspicious(int userSuspicious) {
            this.userSuspicious = userSuspicious;
        }
    }
}
