// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.OnPaidEventListener. The
// stand-in ads earn nothing, so none of them ever reports a paid event.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
