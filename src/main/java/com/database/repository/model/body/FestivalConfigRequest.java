/*
 * Request body carrying nation, SIM and locale codes plus an int timezone, each with a getter and
 * setter and sent by Gson under the annotated snake_case keys. Unset codes stay null and timezone
 * stays 0.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class FestivalConfigRequest extends BaseRequest {

    @SerializedName("nation_code")
    private String nationCode;

    @SerializedName("sim_code")
    private String simCode;

    @SerializedName("locale_code")
    private String localeCode;

    /**
     * Sent as a JSON number, not a string.
     */
    @SerializedName("timezone")
    private int timezone;

    /**
     * Prints all four fields for logging, with timezone quoted like the strings.
     */
    @Override
    public String toString() {
        return "PaymentConfigRequest{" +
                "nationCode='" + nationCode + '\'' +
                ", simCode='" + simCode + '\'' +
                ", localeCode='" + localeCode + '\'' +
                ", timezone='" + timezone + '\'' +
                '}';
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getSimCode() {
        return simCode;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setLocaleCode(String localeCode) {
        this.localeCode = localeCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setSimCode(String simCode) {
        this.simCode = simCode;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }
}
