/*
 * Serves as a Gson target for the locations reply; an absent status reads 0 and an absent data
 * list reads null.
 */
package com.app.gofast.vpn.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of the locations endpoint: status 200 and the list of locations. */
public final class LocationsResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<Location> data;

    public final int getStatus() {
        return status;
    }

    public final List<Location> getData() {
        return data;
    }
}
