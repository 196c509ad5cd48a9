/*
 * Describes one server location that Gson can fill or code can build directly; name and
 * countryCode start as empty strings, and keyConfig is state kept beside the parsed data.
 */
package com.app.gofast.vpn.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A server location from the backend's locations list (and the "location_default" fallback).
 * keyConfig is not sent by the backend and not saved: it holds the OpenVPN profile fetched for
 * this location in this run.
 */
public final class Location {
    @SerializedName("name")
    private String name = "";
    @SerializedName("countryCode")
    private String countryCode = "";
    /**
     * transient makes Gson skip this field in both directions, so a parsed object keeps the empty
     * default until setKeyConfig runs.
     */
    private transient String keyConfig = "";

    /**
     * Gson uses this no-argument constructor, so the empty-string initialisers apply to keys the
     * JSON omits.
     */
    public Location() {
    }

    public Location(String name, String countryCode) {
        this.name = name;
        this.countryCode = countryCode;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getKeyConfig() {
        return keyConfig;
    }

    public final void setKeyConfig(String keyConfig) {
        this.keyConfig = keyConfig;
    }

    @Override
    public String toString() {
        return "Location(name=" + name + ", countryCode=" + countryCode + ")";
    }
}
