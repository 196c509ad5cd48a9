/*
 * Serves two roles. apply reads cursor rows into a map from id to a set of entries built from two
 * string columns. onChanged reacts to a newly chosen location: it stops the current VPN, records
 * the choice, and updates the name and flag. It then either launches VPN consent or requests the
 * OpenVPN config for that location.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.VpnService;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.app.gofast.vpn.data.model.Location;
import com.google.android.datatransport.Encoding;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.api.VpnUrlBuilder;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LocationSelectObserver implements Observer, r5.u_2.a_2 {
    public final Object target;

    public LocationSelectObserver(Object target) {
        this.target = target;
    }

    /**
     * Rows sharing an id are grouped. For example, rows (5,"a","b") and (5,"c","d") add two
     * entries to the set stored under key 5.
     */
    @Override
    public final Object apply(Object o) {
        Map target = (Map) this.target;
        Cursor cursor = (Cursor) o;
        Encoding schema = r5.u_2.y;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) target.get(Long.valueOf(id));
            // A set is created and stored the first time an id is seen; later rows reuse it.
            if (set == null) {
                set = new HashSet();
                target.put(Long.valueOf(id), set);
            }
            set.add(new r5.u_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        // The result lives only in the target map; the return value is null.
        return null;
    }
    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = (HomeFragment) target;
        Location location = (Location) obj;
        sd.Intrinsics.f("this$0", fragment);
        // shouldRetry is set before the running VPN is stopped, and the new location is stored
        // only after stopVpnService returns.
        fragment.shouldRetry = true;
        fragment.stopVpnService();
        fragment.getHomeViewModel().selectedLocation = location;
        FragmentHomeBinding binding = fragment.getBinding();
        sd.Intrinsics.checkNotNull(binding);
        binding.tvLocationName.setText(location.getName());
        HashMap<String, Integer> countryFlags = fragment.getMainViewModel().flagsByCountry;
        // Locale.ROOT keeps the key independent of the device language, for example "DE" becomes
        // "de".
        String key = location.getCountryCode().toLowerCase(Locale.ROOT);
        sd.Intrinsics.e("this as java.lang.String).toLowerCase(Locale.ROOT)", key);
        Integer flagResId = countryFlags.get(key);
        // A bundled flag resource is used when the map has one; otherwise Glide loads the flag
        // from the built URL.
        if (flagResId != null) {
            FragmentHomeBinding binding1 = fragment.getBinding();
            sd.Intrinsics.checkNotNull(binding1);
            binding1.imgLogoLocation.setImageResource(flagResId.intValue());
        } else {
            VpnUrlBuilder urlBuilder = fragment.vpnURLBuilder;
            if (urlBuilder != null) {
                String url = urlBuilder.buildFlagUrl(location.getCountryCode());
                FragmentActivity activity = fragment.requireActivity();
                RequestManager requestManager = Glide.with(activity);
                RequestBuilder requestBuilder = requestManager.asDrawable().load(url);
                FragmentHomeBinding binding2 = fragment.getBinding();
                sd.Intrinsics.checkNotNull(binding2);
                requestBuilder.into(binding2.imgLogoLocation);
            } else {
                sd.Intrinsics.throwUninitializedPropertyAccessException("vpnURLBuilder");
                throw null;
            }
        }
        // VpnService.prepare returns null when permission is already held, and then the config for
        // the new location is fetched right away. Otherwise the consent screen is started with
        // request code 1.
        Intent vpnIntent = VpnService.prepare(fragment.getContext());
        if (vpnIntent != null) {
            try {
                fragment.startActivityForResult(vpnIntent, 1);
            } catch (ActivityNotFoundException e) {
                String message = e.getMessage();
                Object[] args = new Object[0];
                Logger.log(Timber.Forest, "[GoFastVPN_HomeFragment]", args, 0, message);
            }
        } else {
            fragment.getHomeViewModel().getConfigOpenVpn(location);
        }
    }
}
