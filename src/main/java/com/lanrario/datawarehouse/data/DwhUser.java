/*
 * Mutable bean of one user's account, device and location attributes, read through plain getters.
 * Most fields also have a setter, but banStatus, longitude, latitude, pcGirlState, femaleCertify,
 * vip, shumeiId and sdkVersion have only getters. An instance built with new and filled through
 * setters therefore keeps Java defaults in those fields: null, 0.0 or false. toString prints just
 * three fields.
 */
package com.lanrario.datawarehouse.data;

/**
 * User properties sent with every event; fields with no setter are never filled on this client.
 */
public class DwhUser {
    private String token;
    /**
     * Primitive long, so an unset uid reads as 0 rather than null, and toString prints that 0.
     */
    private long uid;
    private int age;
    private String gender;
    private String country;
    private String region;
    private String city;
    private String createAt;
    /**
     * An int with a setter, unlike the String banStatus below, which has only a getter; they are
     * separate fields and nothing in this class copies one into the other.
     */
    private int serverBanStatus;
    private String banStatus;
    /**
     * Kept as a String, not a boolean, and stored exactly as given; no parsing happens here.
     */
    private String hasPaid;
    private String timeZone;
    private String appVersion;
    /**
     * versionCode is a String, like appVersion; neither is checked or converted.
     */
    private String versionCode;
    private String os;
    private String osVersion;
    private String device;
    private String deviceLanguage;
    private String gaid;
    private String deviceId;
    private String androidId;
    private String tpSource;
    /**
     * Both coordinates default to 0.0 and have no setter, so a value of 0.0 cannot be told apart
     * from an unset one.
     */
    private double longitude;
    private double latitude;
    private String pcGirlState;
    private String femaleCertify;
    private boolean vip;
    private String shumeiId;
    private String sdkVersion;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public int getServerBanStatus() {
        return serverBanStatus;
    }

    public void setServerBanStatus(int serverBanStatus) {
        this.serverBanStatus = serverBanStatus;
    }

    public String getBanStatus() {
        return banStatus;
    }

    public String getHasPaid() {
        return hasPaid;
    }

    public void setHasPaid(String hasPaid) {
        this.hasPaid = hasPaid;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public String getGaid() {
        return gaid;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getTpSource() {
        return tpSource;
    }

    public void setTpSource(String tpSource) {
        this.tpSource = tpSource;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getPcGirlState() {
        return pcGirlState;
    }

    public String getFemaleCertify() {
        return femaleCertify;
    }

    public boolean isVip() {
        return vip;
    }

    public String getShumeiId() {
        return shumeiId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String toString() {
        // Prints only uid, gender and country, leaving out the token and the device identifiers; a
        // null gender or country prints as the text null.
        return "DwhUser(uid=" + uid + ", gender=" + gender + ", country=" + country + ")";
    }
}
