/*
 * Holds the commonInfo settings block that Gson reads from configuration JSON into ConfigModel,
 * covering server endpoints, ad-format switches and a country list. Every field's serialized name
 * equals its field name, and each field starts with a default: empty strings, true for every
 * boolean flag, 30 for waitingShowInter and an eight-code country list for tier1. Getters and
 * setters are plain reads and writes with no checks.
 */
package com.app.gofast.vpn.data.model;

import com.google.gson.annotations.SerializedName;

public class CommonInfo {
    /**
     * Gson builds this class through its no-argument constructor, so these initial values remain
     * for any key absent from the JSON.
     */
    @SerializedName("endpointMnt")
    private String endpointMnt = "";
    @SerializedName("countryCodeURL")
    private String countryCodeURL = "";
    @SerializedName("haServers")
    private String haServers = "";
    @SerializedName("server")
    private String server = "";
    @SerializedName("serverFail")
    private String serverFail = "";
    @SerializedName("flagStorage")
    private String flagStorage = "";
    @SerializedName("supportInter")
    private boolean supportInter = true;
    @SerializedName("isActiveServer")
    private boolean isActiveServer = true;
    @SerializedName("supportReward")
    private boolean supportReward = true;
    @SerializedName("supportNative")
    private boolean supportNative = true;
    /**
     * The number is stored as is, and this class neither applies nor checks a unit for it.
     */
    @SerializedName("waitingShowInter")
    private long waitingShowInter = 30;
    @SerializedName("supportBanner")
    private boolean supportBanner = true;
    @SerializedName("supportOpenAd")
    private boolean supportOpenAd = true;

    /**
     * Comma-separated two-letter country codes with no spaces, and nothing in this class splits or
     * validates the string.
     */
    @SerializedName("tier1")
    private String tier1 = "US,GB,AE,SA,CA,JP,AU,FR";

    public final String getTier1() {
        return tier1;
    }

    /**
     * Setters assign without checks, so a null passed here is returned by the getter unchanged.
     */
    public final void setTier1(String tier1) {
        this.tier1 = tier1;
    }

    public final String getEndpointMnt() {
        return endpointMnt;
    }

    public final void setEndpointMnt(String endpointMnt) {
        this.endpointMnt = endpointMnt;
    }

    public final String getCountryCodeURL() {
        return countryCodeURL;
    }

    public final void setCountryCodeURL(String countryCodeURL) {
        this.countryCodeURL = countryCodeURL;
    }

    public final String getHaServers() {
        return haServers;
    }

    public final void setHaServers(String haServers) {
        this.haServers = haServers;
    }


    public final String getServer() {
        return server;
    }

    public final void setServer(String server) {
        this.server = server;
    }

    public final String getServerFail() {
        return serverFail;
    }

    public final void setServerFail(String serverFail) {
        this.serverFail = serverFail;
    }

    public final String getFlagStorage() {
        return flagStorage;
    }

    public final void setFlagStorage(String flagStorage) {
        this.flagStorage = flagStorage;
    }

    public final boolean getSupportInter() {
        return supportInter;
    }

    public final void setSupportInter(boolean supportInter) {
        this.supportInter = supportInter;
    }

    /**
     * The getter is named isActiveServer and the setter setActiveServer, which Java bean tools
     * read as a property called activeServer. Gson ignores this and uses the field's serialized
     * name.
     */
    public final boolean isActiveServer() {
        return isActiveServer;
    }

    public final void setActiveServer(boolean activeServer) {
        isActiveServer = activeServer;
    }

    public final boolean getSupportReward() {
        return supportReward;
    }

    public final void setSupportReward(boolean supportReward) {
        this.supportReward = supportReward;
    }

    public final boolean getSupportNative() {
        return supportNative;
    }

    public final void setSupportNative(boolean supportNative) {
        this.supportNative = supportNative;
    }

    public final long getWaitingShowInter() {
        return waitingShowInter;
    }

    public final void setWaitingShowInter(long waitingShowInter) {
        this.waitingShowInter = waitingShowInter;
    }

    public final boolean getSupportBanner() {
        return supportBanner;
    }

    public final void setSupportBanner(boolean supportBanner) {
        this.supportBanner = supportBanner;
    }

    public final boolean getSupportOpenAd() {
        return supportOpenAd;
    }

    public final void setSupportOpenAd(boolean supportOpenAd) {
        this.supportOpenAd = supportOpenAd;
    }

}
