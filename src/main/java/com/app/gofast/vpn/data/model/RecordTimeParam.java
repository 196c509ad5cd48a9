/*
 * Immutable value pairing a mobile id with a session usage time and a VIP flag. All three fields
 * are final and set once in the constructor, with getters only.
 */
package com.app.gofast.vpn.data.model;

import sd.Intrinsics;

public final class RecordTimeParam {
    private final String mobileid;
    private final long sessionTimeUsage;
    private final boolean isVip;

    public RecordTimeParam(String mobileid, long sessionTimeUsage, boolean isVip) {
        Intrinsics.f("mobileid", mobileid);
        this.mobileid = mobileid;
        this.sessionTimeUsage = sessionTimeUsage;
        this.isVip = isVip;
    }

    public final String getMobileid() {
        return mobileid;
    }

    public final long getSessionTimeUsage() {
        return sessionTimeUsage;
    }

    public final boolean isVip() {
        return isVip;
    }
}
