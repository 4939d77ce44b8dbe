package com.database.repository.model.request;

import j8.c;

/**
 * Does not extend BaseResponse. It has five string fields with getters only and no setters or
 * defaults, so each stays null until it is assigned.
 */
public class GetFirebaseMessageNotificationResponse {
    @c("content")
    private String content;
    @c("image")
    private String image;
    @c("sound")
    private String sound;
    @c("title")
    private String title;
    @c("type")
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
