/*
 * One LiveData observer class serves two screens, selected by kind. Kind 0 loads a location list
 * into ChooseLocationFragment's adapter and hides its spinner. Any other kind shows the first
 * location of a list on HomeFragment. target is cast to the fragment that matches kind, so pairing
 * the wrong kind with the wrong fragment throws ClassCastException on the first update.
 */
package app.chooselocation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.country.CountryAdapter;
import app.api.VpnUrlBuilder;
import sd.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class LocationObserver implements Observer {
    /**
     * 0 selects the choose-location branch; every other value takes the home branch.
     */
    public final int kind;
    public final Fragment target;

    public LocationObserver(int i, Fragment fragment) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ChooseLocationFragment fragment = (ChooseLocationFragment) this.target;
                List locations = (List) obj;
                Intrinsics.f("this$0", fragment);
                CountryAdapter countryAdapter = fragment.adapter;
                if (countryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.e("it", locations);
                // Replaces the adapter's whole list and redraws every row, with no diffing.
                countryAdapter.locations = locations;
                countryAdapter.notifyDataSetChanged();
                // The spinner hides once any list arrives, including an empty one.
                fragment.getBinding().progressBar.setVisibility(View.GONE);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                List list = (List) obj;
                Intrinsics.f("this$0", homeFragment);
                // A null or empty list changes nothing on the home screen.
                if (!(list == null || list.isEmpty())) {
                    // The first element becomes the selection; for a list of A, B and C, A is
                    // selected and named on screen.
                    homeFragment.getHomeViewModel().selectedLocation = (Location) list.get(0);
                    FragmentHomeBinding binding = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    binding.tvLocationName.setText(((Location) list.get(0)).getName());
                    HashMap<String, Integer> flagsByCountry = homeFragment.getMainViewModel().flagsByCountry;
                    // The country code is lowercased with Locale.ROOT before the map lookup, so a
                    // code of US is looked up as us whatever the device locale is.
                    String key = ((Location) list.get(0)).getCountryCode().toLowerCase(Locale.ROOT);
                    Intrinsics.e("this as java.lang.String).toLowerCase(Locale.ROOT)", key);
                    Integer flagResId = flagsByCountry.get(key);
                    // A bundled flag resource wins; the flag is loaded by URL only when the map
                    // has no entry.
                    if (flagResId != null) {
                        FragmentHomeBinding binding2 = homeFragment.getBinding();
                        Intrinsics.checkNotNull(binding2);
                        binding2.imgLogoLocation.setImageResource(flagResId.intValue());
                        return;
                    }
                    VpnUrlBuilder vpnUrlBuilder = homeFragment.vpnURLBuilder;
                    if (vpnUrlBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vpnURLBuilder");
                        throw null;
                    }
                    // The URL is built from the country code as stored, not the lowercased key.
                    String flagUrl = vpnUrlBuilder.build(((Location) list.get(0)).getCountryCode());
                    FragmentActivity activity = homeFragment.requireActivity();
                    // Glide is bound to the activity, so the load follows the activity's lifecycle
                    // rather than the fragment view's.
                    RequestManager requestManager = Glide.with(activity);
                    requestManager.getClass();
                    RequestBuilder requestBuilder = requestManager.asDrawable().load(flagUrl);
                    FragmentHomeBinding binding3 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding3);
                    requestBuilder.into(binding3.imgLogoLocation);
                    return;
                }
                return;
        }
    }
}
