/*
 * Adapter click callback that takes the clicked position and location, publishes the location as
 * MainViewModel's selection and closes the dialog.
 */
package app.chooselocation;

import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.ui.main.MainViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSelectedHandler extends Lambda implements Function2 {
    public final ChooseLocationFragment fragment;

    public LocationSelectedHandler(ChooseLocationFragment chooseLocationFragment) {
        super(2);
        this.fragment = chooseLocationFragment;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        Location server = (Location) item;
        Intrinsics.f("server", server);
        MainViewModel mainViewModel = (MainViewModel) this.fragment.lazyMainViewModel.getValue();
        mainViewModel.getClass();
        // Other screens learn of the choice through this shared activity-scoped LiveData; setValue
        // needs the main thread, which is where adapter clicks arrive.
        mainViewModel.getSelectedLocation().setValue(server);
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
