/*
 * Wraps the configuration JSON, whose commonInfo object Gson maps onto CommonInfo, and the static
 * newInstance delegates to the Companion object.
 */
package com.app.gofast.vpn.data.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sd.Intrinsics;

public final class ConfigModel {
    public static final Companion Companion = new Companion(null);

    @SerializedName("commonInfo")
    private CommonInfo commonInfo;

    public CommonInfo getCommonInfo() {
        return commonInfo;
    }

    public void setCommonInfo(CommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }

    public static ConfigModel newInstance(String json) {
        return Companion.newInstance(json);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Any exception from Gson is swallowed and null is returned, so callers must check for
         * null. A parse that succeeds but lacks commonInfo leaves getCommonInfo returning null.
         */
        public final ConfigModel newInstance(String json) {
            Intrinsics.f("json", json);
            ConfigModel result = null;
            try {
                result = (ConfigModel) new Gson().fromJson(json, ConfigModel.class);
            } catch (Exception e) {
                // ignore
            }
            return result;
        }
    }
}
