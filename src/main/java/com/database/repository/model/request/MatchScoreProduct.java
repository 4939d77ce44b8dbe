/*
 * Holds one redeemable product from the product list as parsed by Gson, with a plain getter and
 * setter for each JSON key. productIsUsable() is its only derived value.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class MatchScoreProduct {

    @SerializedName("id")
    private int id;

    /**
     * appId, dollar and subscript are kept as strings exactly as sent.
     */
    @SerializedName("app_id")
    private String appId;

    @SerializedName("name")
    private String name;

    @SerializedName("num")
    private int num;

    @SerializedName("points")
    private int points;

    @SerializedName("img")
    private String img;

    /**
     * Only 1 counts as usable in productIsUsable(); any other value, including the 0 Gson leaves
     * when the key is missing, does not.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("dollar")
    private String dollar;

    @SerializedName("desc")
    private String desc;

    @SerializedName("subscript")
    private String subscript;

    /**
     * Both limits stay 0 when their keys are absent, because Gson leaves primitive ints at their
     * default.
     */
    @SerializedName("limit_num")
    private int limit_num;

    @SerializedName("limit_hour")
    private int limit_hour;

    public String getAppId() {
        return appId;
    }

    public String getDesc() {
        return desc;
    }

    public String getDollar() {
        return dollar;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getLimit_hour() {
        return limit_hour;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getPoints() {
        return points;
    }

    public int getStatus() {
        return status;
    }

    public String getSubscript() {
        return subscript;
    }

    /**
     * Example: status 1 gives true, while status 0 or 2 gives false.
     */
    public boolean productIsUsable() {
        return status == 1;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDollar(String dollar) {
        this.dollar = dollar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLimit_hour(int limit_hour) {
        this.limit_hour = limit_hour;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }
}
