/*
 * Mutable record of one feedback submission: app id, language, content, device info, email, token,
 * type and mobile id. Each setter returns this, so a Feedback is built by chaining calls, and
 * getters return null for any field never set.
 */
package com.app.gofast.vpn.data.model;

public final class Feedback {
    private String appId;
    private String lang;
    private String content;
    private String deviceInfo;
    private String email;
    private String token;
    private String type;
    private String mobileId;

    @Override
    public String toString() {
        return "Feedback Info: " +
                "type - " + type + "\n" +
                " country - " + lang + "\n" +
                " content - " + content + "\n" +
                " appId - " + appId + "\n" +
                " email - " + email + "\n" +
                " mobileId - " + mobileId + "\n" +
                " deviceInfo - " + deviceInfo;
    }

    public String getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getLang() {
        return lang;
    }

    public String getMobileId() {
        return mobileId;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters overwrite on repeated calls, so the last value wins.
     */
    public Feedback setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public Feedback setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Stores into lang rather than a separate country field, so getLang returns what is passed
     * here.
     */
    public Feedback setCountry(String lang) {
        this.lang = lang;
        return this;
    }

    public Feedback setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public Feedback setEmail(String email) {
        this.email = email;
        return this;
    }

    public Feedback setMobileId(String mobileId) {
        this.mobileId = mobileId;
        return this;
    }

    public Feedback setToken(String token) {
        this.token = token;
        return this;
    }

    public Feedback setType(String type) {
        this.type = type;
        return this;
    }
}
