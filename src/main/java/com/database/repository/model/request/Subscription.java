/*
 * A named subscription with an end_at value, both read from JSON by Gson; the getters and setters
 * keep the JSON-style name end_at.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("name")
    public String name;

    @SerializedName("end_at")
    public int end_at;

    public int getEnd_at() {
        return end_at;
    }

    public String getName() {
        return name;
    }

    public void setEnd_at(int end_at) {
        this.end_at = end_at;
    }

    public void setName(String name) {
        this.name = name;
    }
}
