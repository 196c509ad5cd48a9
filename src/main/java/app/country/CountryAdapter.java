/*
 * Binds a list of Location rows into a RecyclerView, where each row shows a name, a flag and a
 * check mark when it equals the selected location. Flags come from a bundled drawable map keyed by
 * lowercase country code, or else from a URL that VpnUrlBuilder builds and Glide loads. Callers
 * fill the public locations list and may set onItemClick. Each row's debounced click goes through
 * CountryClickListener, which passes the row's position and Location to onItemClick.
 */
package app.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.databinding.LayoutItemCountryBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.notify.ViewClickKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.api.VpnUrlBuilder;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Compared with equals against each row; null means no row shows the check mark.
     */
    public final Location selectedLocation;
    /**
     * Maps a lowercase country code to a drawable resource id; a missing key makes that row fall
     * back to a remote flag.
     */
    public final HashMap<String, Integer> flagLocations;
    public final VpnUrlBuilder flagLoader;
    /**
     * Starts empty, so getItemCount is 0 until a caller fills or replaces this list.
     */
    public List<Location> locations;
    /**
     * Stays null until a caller sets it, and clicks do nothing until then.
     */
    public Function2<? super Integer, ? super Location, Unit> onItemClick;
    /**
     * Holds only the binding of the most recently created view holder, not the binding of any
     * particular row.
     */
    public LayoutItemCountryBinding binding;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        // Each row is bound through the binding of its own view holder.
        LayoutItemCountryBinding itemBinding = countryViewHolder.binding;
        Location model = locations.get(position);
        // The null check leaves every row unmarked when nothing is selected; areEqual uses equals,
        // so an equal copy of the selected Location is marked too.
        if (selectedLocation != null && Intrinsics.areEqual(selectedLocation, model)) {
            itemBinding.imgChoose.setVisibility(View.VISIBLE);
        } else {
            itemBinding.imgChoose.setVisibility(View.GONE);
        }
        itemBinding.nameCountry.setText(model.getName());
        // Locale.ROOT keeps the lowercasing independent of the device language, so a code such as
        // US always looks up us.
        Integer flag = flagLocations.get(model.getCountryCode().toLowerCase(Locale.ROOT));
        if (flag != null) {
            itemBinding.imgLogoLocation.setImageResource(flag);
        } else {
            // Reached only when the map has no drawable for this code.
            String flagUrl = flagLoader.getFlagUrl(model.getCountryCode());

            RequestManager requestManager = Glide.with(context);
            requestManager.getClass();
            requestManager.asDrawable()
                    .load(flagUrl).into(itemBinding.imgLogoLocation);

        }
        ConstraintLayout constraintLayout = itemBinding.layoutItem;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutItem");
        // The listener captures the position and model at bind time, so a click reports the row as
        // it was last bound.
        ViewClickKt.setDebouncedClickListener(constraintLayout, new CountryClickListener(this, position, model));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        LayoutItemCountryBinding inflate = LayoutItemCountryBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(ctx), parent, false)");
        this.binding = inflate;
        return new CountryViewHolder(getBinding());
    }

    public CountryAdapter(Context context, Location selectedLocation, HashMap<String, Integer> flagLocation, VpnUrlBuilder flagLoader) {
        // A null flag map fails here at construction instead of at the first bind; the other
        // arguments are stored unchecked.
        Intrinsics.checkNotNullParameter(flagLocation, "flagLocation");
        this.context = context;
        this.selectedLocation = selectedLocation;
        this.flagLocations = flagLocation;
        this.flagLoader = flagLoader;
        this.locations = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return locations.size();
    }

    /**
     * Throws an uninitialized property exception when no view holder has been created yet; the
     * throw null line after it is never reached.
     */
    public final LayoutItemCountryBinding getBinding() {
        LayoutItemCountryBinding layoutItemCountryBinding = binding;
        if (layoutItemCountryBinding != null) {
            return layoutItemCountryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views without lookups; the
     * root view becomes the holder's itemView.
     */
    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        public final LayoutItemCountryBinding binding;

        public CountryViewHolder(LayoutItemCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
