// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.LoadAdError.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** The error a stand-in load gives for a request it can't serve (no ad unit id). */
    static LoadAdError invalidRequest(String adUnitId) {
        return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID: \"" + adUnitId + "\"",
                AdStandIn.DOMAIN, null, null);
    }
}
