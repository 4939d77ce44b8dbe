/*
 * Plain mutable record for one stored event, mapped by DwhEventDao to a table row and read by the
 * upload code to build request items.
 */
package com.lanrario.datawarehouse.data;

/**
 * One stored event. at is nano-clock millis; at + storeTimeOffset gives the server-aligned time.
 */
public class DwhEvent {
    /**
     * Null until inserted; the DAO then sets the generated row id.
     */
    private Long id;
    private long at;
    private long localAt;
    private String eventName;
    /**
     * JSON object text, parsed into a string-to-string map on upload.
     */
    private String attributes;
    /**
     * A DwhUser serialized as JSON, read back on upload for its user id and properties.
     */
    private String commonProperty;
    private String sessionId;
    private int loopId;
    /**
     * Added to at on upload; for example, at 4700 with offset 300 gives 5000.
     */
    private long storeTimeOffset;
    /**
     * Sent as the Authorization header and used to group events per request.
     */
    private String auth;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAt() {
        return at;
    }

    public void setAt(long at) {
        this.at = at;
    }

    public long getLocalAt() {
        return localAt;
    }

    public void setLocalAt(long localAt) {
        this.localAt = localAt;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getCommonProperty() {
        return commonProperty;
    }

    public void setCommonProperty(String commonProperty) {
        this.commonProperty = commonProperty;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getLoopId() {
        return loopId;
    }

    public void setLoopId(int loopId) {
        this.loopId = loopId;
    }

    public long getStoreTimeOffset() {
        return storeTimeOffset;
    }

    public void setStoreTimeOffset(long storeTimeOffset) {
        this.storeTimeOffset = storeTimeOffset;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}
