/*
 * Read-only model of a notification payload with content, image, sound, title and type strings,
 * each bound to the key of the same name. Getters return null for any key the JSON omits, and no
 * setters exist.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class GetFirebaseMessageNotificationResponse {
    @SerializedName("content")
    private String content;
    @SerializedName("image")
    private String image;
    @SerializedName("sound")
    private String sound;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    public String getContent() {
        return this.content;
    }

    public String getImage() {
        return this.image;
    }

    public String getSound() {
        return this.sound;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }
}
