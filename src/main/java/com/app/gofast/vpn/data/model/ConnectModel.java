/*
 * Serves as a Gson target filled by JSON name through SerializedName; fields absent from the JSON
 * keep Java defaults, so status reads 0 and data, keycontent and timeRemaining read null.
 */
package com.app.gofast.vpn.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of certificates/connect and certificates/retry: status 200 on success, and data with the
 * OpenVPN profile (line breaks sent as "NEWLINE") and the device's remaining free time in ms.
 */
public final class ConnectModel {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private Data data;

    public final int getStatus() {
        return status;
    }

    public final Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("keycontent")
        private String keycontent;
        @SerializedName("timeRemaining")
        private Long timeRemaining;

        public final String getKeycontent() {
            return keycontent;
        }

        public final Long getTimeRemaining() {
            return timeRemaining;
        }
    }
}
