/*
 * Shows a dialog listing server locations, lets the user pick one and hands the choice to the
 * activity-scoped MainViewModel. Two view models come from lazy holders. MainViewModel lives in
 * the activity's store, so its list, flag map and selection are shared with other screens.
 * LocationViewModel lives in this fragment's own store. onCreateView builds the CountryAdapter,
 * then fills it from MainViewModel's cached list or, when that list is empty, from a fetch run
 * through LocationViewModel; localStorage and urlBuilder must be injected before that happens.
 */
package app.chooselocation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.country.CountryAdapter;
import app.api.VpnUrlBuilder;
import app.notify.ViewClickKt;
import storage.LocalStorage;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.databinding.FragmentChooseLocationBinding;
import com.app.gofast.vpn.ui.chooseLocation.LocationViewModel;
import com.app.gofast.vpn.ui.main.MainViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Extends the Hilt-aware dialog base, so the injected fields below are filled during onAttach,
 * before onCreateView reads them.
 */
public final class ChooseLocationFragment extends HiltFragment {
    /**
     * Set only in onCreateView; other code reads it through getBinding, which throws while it is
     * still null.
     */
    public FragmentChooseLocationBinding binding;

    /**
     * Read from LocalStorage in onCreateView and given to the adapter's constructor; picking
     * another item here does not update it.
     */
    public Location selectedLocation;

    /**
     * Created in onCreateView; both observers write new lists into it, so it must exist before any
     * list is delivered.
     */
    public CountryAdapter adapter;

    /**
     * Filled by injection; onCreateView throws an uninitialized-property exception if it is still
     * null.
     */
    public VpnUrlBuilder urlBuilder;

    public LocalStorage localStorage;

    /**
     * LocationViewModel held in this fragment's own ViewModelStore, built in the constructor from
     * the provider lambdas below.
     */
    public final Lazy lazyLocationViewModel;

    /**
     * MainViewModel taken from the host activity's store, extras and factory, so every fragment in
     * that activity gets the same instance; resolving it before attach fails inside
     * requireActivity.
     */
    public final Lazy lazyMainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ActivityExtrasProvider(this), new DefaultFactoryProvider(this));

    /**
     * Supplies the activity's default factory for the shared MainViewModel.
     */
    public static final class DefaultFactoryProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.e("requireActivity().defaultViewModelProviderFactory", factory);
            return factory;
        }
    }

    /**
     * Asks the lazily resolved owner for its default creation extras and falls back to
     * CreationExtras.Empty when the owner has no default factory or returns null.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy owner;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.owner = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own. Here the owner is
     * this fragment, so both routes end at HiltFragment's overridden factory.
     */
    public static final class FactoryResolver extends Lambda implements Function0 {
        public final Lazy owner;

        public final Fragment fragment;

        public FactoryResolver(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.owner = lazy;
        }

        @Override
        public final Object invoke() {
            HasDefaultViewModelProviderFactory factoryOwner;
            ViewModelProvider.Factory factory;
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.e("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
            return factory;
        }
    }

    /**
     * Returns the fragment itself, which serves as the owner of LocationViewModel's store.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts the owner to ViewModelStoreOwner; the constructor wraps this in a lazy so the owner is
     * resolved once and shared.
     */
    public static final class OwnerStoreProvider extends Lambda implements Function0 {
        public final Function0 ownerProvider;

        public OwnerStoreProvider(OwnerProvider ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerProvider.invoke();
        }
    }

    /**
     * Reads the owner's store on demand, which ties LocationViewModel to this fragment's lifetime
     * rather than the activity's.
     */
    public static final class StoreProvider extends Lambda implements Function0 {

        public final Lazy owner;

        public StoreProvider(Lazy lazy) {
            super(0);
            this.owner = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            Intrinsics.e("owner.viewModelStore", store);
            return store;
        }
    }

    /**
     * The single lazy owner feeds the store, extras and factory providers, so all three refer to
     * the same owner. LazyThreadSafetyMode.NONE takes no lock, so these lazies must be read from
     * one thread.
     */
    public ChooseLocationFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(ownerProvider));
        this.lazyLocationViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationViewModel.class), new StoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), new FactoryResolver(this, lazyOwner));
    }

    @Override
    public int getTheme() {
        // The same style resource is also used as the window animation in onCreateDialog.
        return R.style.ChooseServer;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WindowManager.LayoutParams attributes;
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Window window = onCreateDialog.getWindow();
        // When the window or its attributes are null, the dialog is returned without the animation
        // style.
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.ChooseServer;
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        FragmentChooseLocationBinding inflate = FragmentChooseLocationBinding.inflate(inflater, container, false);
        Intrinsics.e("inflate(inflater, container, false)", inflate);
        // The binding is stored first, because getBinding is used below and later by the
        // observers.
        setBinding(inflate);
        LocalStorage localStorage = this.localStorage;
        if (localStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localStorage");
            throw null;
        }
        // The stored location goes to the adapter's constructor below.
        this.selectedLocation = localStorage.getLocation();
        Context context = requireContext();
        Location location = this.selectedLocation;
        Lazy mainViewModelLazy = this.lazyMainViewModel;
        // The flag map comes from the shared MainViewModel, so this line needs the fragment to be
        // attached to its activity.
        HashMap<String, Integer> flagsByCountry = ((MainViewModel) mainViewModelLazy.getValue()).flagsByCountry;
        VpnUrlBuilder vpnUrlBuilder = this.urlBuilder;
        // All setup runs only when urlBuilder was injected; otherwise the method skips to the
        // throw at its end.
        if (vpnUrlBuilder != null) {
            this.adapter = new CountryAdapter(context, location, flagsByCountry, vpnUrlBuilder);
            RecyclerView recyclerView = getBinding().rcvListServer;
            // Vertical list, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            // The spinner stays up until an observer hides it.
            getBinding().progressBar.setVisibility(View.VISIBLE);
            LiveData liveData;
            LifecycleOwner lifecycleOwner;
            Observer observer;
            // Picks the data source. With 0 cached locations, it launches fetchLocations in
            // LocationViewModel's scope with the current time and observes serverLocations. With
            // any count above 0, it observes MainViewModel's locations LiveData instead.
            if (((MainViewModel) mainViewModelLazy.getValue()).getLocationList().isEmpty()) {
                LocationViewModel locationViewModel = (LocationViewModel) this.lazyLocationViewModel.getValue();
                locationViewModel.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The coroutine runs in viewModelScope, so it is cancelled when LocationViewModel
                // is cleared, not when this view is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LocationFetchCoroutineKt.fetchLocations(locationViewModel, currentTimeMillis, continuation));
                liveData = ((LocationViewModel) this.lazyLocationViewModel.getValue()).serverLocations;
                lifecycleOwner = getViewLifecycleOwner();
                // Kind 0 selects the branch that fills this fragment's adapter and hides the
                // spinner.
                observer = new LocationObserver(0, this);
            } else {
                liveData = ((MainViewModel) mainViewModelLazy.getValue()).getLocationsLiveData();
                lifecycleOwner = getViewLifecycleOwner();
                // Kind 0 of VipStatusObserver performs the same adapter fill and spinner hide as
                // LocationObserver kind 0.
                observer = new VipStatusObserver(0, this);
            }
            // The view lifecycle is not yet started during onCreateView, so the first delivery
            // waits until it starts, by which time the adapter is attached below; it also stops
            // updates after the view is destroyed.
            liveData.observe(lifecycleOwner, observer);
            RecyclerView recyclerView2 = getBinding().rcvListServer;
            CountryAdapter countryAdapter = this.adapter;
            if (countryAdapter != null) {
                recyclerView2.setAdapter(countryAdapter);
                CountryAdapter countryAdapter2 = this.adapter;
                if (countryAdapter2 != null) {
                    // Item clicks go to LocationSelectedHandler, which publishes the choice and
                    // dismisses the dialog.
                    countryAdapter2.onItemClick = new LocationSelectedHandler(this);
                    AppCompatImageView appCompatImageView = getBinding().btnClose;
                    Intrinsics.e("binding.btnClose", appCompatImageView);
                    // The close button uses the debounced click helper and dismisses through
                    // ViewClickHandler.
                    ViewClickKt.setDebouncedClickListener(appCompatImageView, new ViewClickHandler(this));
                    RelativeLayout root = getBinding().getRoot();
                    Intrinsics.e("binding.root", root);
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Reached only when urlBuilder was never injected.
        Intrinsics.throwUninitializedPropertyAccessException("vpnURLBuilder");
        throw null;
    }

    /**
     * Creation extras for MainViewModel come from the activity, matching the store it lives in.
     */
    public static final class ActivityExtrasProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityExtrasProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Places MainViewModel in the activity's ViewModelStore.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.e("requireActivity().viewModelStore", store);
            return store;
        }
    }

    /**
     * Throws instead of returning null, so a call made before onCreateView fails at once rather
     * than later.
     */
    public final FragmentChooseLocationBinding getBinding() {
        FragmentChooseLocationBinding fragmentChooseLocationBinding = this.binding;
        if (fragmentChooseLocationBinding != null) {
            return fragmentChooseLocationBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void setBinding(FragmentChooseLocationBinding fragmentChooseLocationBinding) {
        this.binding = fragmentChooseLocationBinding;
    }
}
