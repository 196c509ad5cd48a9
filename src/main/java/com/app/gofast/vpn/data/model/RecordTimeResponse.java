/*
 * Serves as a Gson target whose boxed remaintime reads null when absent, while an absent status
 * reads 0.
 */
package com.app.gofast.vpn.data.model;

import com.google.gson.annotations.SerializedName;

/** Answer of the record-time endpoint: status 200 and the device's remaining free time in ms. */
public final class RecordTimeResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("remaintime")
    private Long remaintime;

    public final int getStatus() {
        return status;
    }

    public final Long getRemaintime() {
        return remaintime;
    }
}
