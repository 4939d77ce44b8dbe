/*
 * Holds a notification's source and link, filled from JSON through Gson's SerializedName keys.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class NotificationSource {

    @SerializedName("source")
    private String source;

    @SerializedName("link")
    private String link;

    @Override
    public String toString() {
        return "NotificationSource{" +
                "source='" + source + '\'' +
                '}';
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
