/*
 * Holds the injected API, storage, URL-builder and metrics dependencies for the location screen,
 * plus a LiveData list of server locations. It also offers a static parser that turns the
 * location_default remote-config value, a JSON array of objects, into Location instances.
 */
package com.app.gofast.vpn.ui.chooseLocation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.MetricsLogger;

import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.di.database.AppDatabase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

import storage.LocalStorage;

import app.api.VpnUrlBuilder;

import org.json.JSONArray;
import org.json.JSONException;

import sd.Intrinsics;

public final class LocationViewModel extends ViewModel {
    public final ApiClient apiClient;
    public final LocalStorage localStorage;
    public final VpnUrlBuilder vpnUrlBuilder;
    public final MetricsLogger tpMonitoring;
    public MutableLiveData<List<Location>> serverLocations;

    public LocationViewModel(ApiClient apiClient, LocalStorage localStorage, AppDatabase database, VpnUrlBuilder vpnUrlBuilder, MetricsLogger tpMonitoring) {
        Intrinsics.f("apiClient", apiClient);
        Intrinsics.f("localStorage", localStorage);
        Intrinsics.f("database", database);
        Intrinsics.f("vpnURLBuilder", vpnUrlBuilder);
        Intrinsics.f("tpMonitoring", tpMonitoring);
        this.apiClient = apiClient;
        this.localStorage = localStorage;
        this.vpnUrlBuilder = vpnUrlBuilder;
        this.tpMonitoring = tpMonitoring;

        serverLocations = new MutableLiveData<>();
    }

    /**
     * Each array element is turned back into a JSON string and mapped onto Location by Gson,
     * keeping array order. An empty array "[]" gives an empty list.
     */
    public static final ArrayList<Location> loadDefaultLocations(LocationViewModel locationViewModel) throws JSONException {
        // Throws NullPointerException when called with a null view model; the instance is not
        // otherwise used.
        locationViewModel.getClass();
        ArrayList<Location> array = new ArrayList<>();

        String locationJson;
        // A null value becomes an empty string, which JSONArray rejects with a JSONException, as
        // it does any value that is not a JSON array.
        JSONArray jsonArray = new JSONArray((locationJson = FirebaseRemoteConfig.getInstance().getString("location_default")) == null ? "" : locationJson);
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            Location serverDefault = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), Location.class);

            Intrinsics.e("serverDefault", serverDefault);
            array.add(serverDefault);
        }
        return array;
    }
}
