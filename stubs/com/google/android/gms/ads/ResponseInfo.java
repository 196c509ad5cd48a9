// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.ResponseInfo: which ad unit
// answered a load, and by which adapter.
package com.google.android.gms.ads;

import java.util.UUID;

public final class ResponseInfo {
    private final String responseId;
    private final String adUnitId;

    ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
        this.responseId = UUID.nameUUIDFromBytes((adUnitId + ":" + System.nanoTime()).getBytes()).toString();
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return MobileAds.class.getName();
    }

    @Override
    public String toString() {
        return "{ \"Response ID\": \"" + responseId + "\", \"Ad Unit\": \"" + adUnitId + "\" }";
    }
}
