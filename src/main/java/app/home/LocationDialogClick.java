/*
 * On tap, saves the currently selected location through the view model's storage, then opens
 * ChooseLocationFragment as a dialog. With no location selected, nothing is saved, but the chooser
 * still opens.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.app.gofast.vpn.ui.home.HomeViewModel;

import app.chooselocation.ChooseLocationFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationDialogClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public LocationDialogClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        sd.Intrinsics.f("it", it);

        HomeViewModel viewModel = fragment.getHomeViewModel();
        Location selected = viewModel.selectedLocation;
        if (selected != null) {
            // The save happens before the chooser is created, so the stored location reflects the
            // selection at the moment of the tap.
            viewModel.getStorage().saveLocation(selected);
        }

        ChooseLocationFragment chooseLocationFragment = new ChooseLocationFragment();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // The chooser goes on the fragment's child fragment manager under the tag "LocationDialog".
        chooseLocationFragment.show(childFragmentManager, "LocationDialog");
        return kotlin.Unit.INSTANCE;
    }
}
