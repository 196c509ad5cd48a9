/*
 * Carries three values as one immutable event: every field is final and set only by the
 * constructor, and toString prints all three.
 */
package com.app.gofast.vpn.data.model;

/**
 * Ad event sent over the EventBus: type is the ad kind (0 interstitial, 1 rewarded, 2 app-open),
 * status what happened to it, tag the place that asked for it.
 */
public final class AdModelBus {
    private final int type;
    private final int status;
    private final String tag;

    public AdModelBus(int type, int status, String tag) {
        this.type = type;
        this.status = status;
        // tag is stored as given, including null.
        this.tag = tag;
    }

    public final int getType() {
        return type;
    }

    public final int getStatus() {
        return status;
    }

    public final String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "AdModelBus(type=" + type + ", status=" + status + ", tag=" + tag + ")";
    }
}
