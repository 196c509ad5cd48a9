package app.di;

import com.app.gofast.vpn.ui.dialog.permission.PermissionActivity;
import com.app.gofast.vpn.ui.main.MainActivity;
import com.google.firebase.SecurityToken;
import com.tp.inappbilling.ui.IapVpnActivity;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;
import com.tp.inappbilling.ui.SaleOffActivity;

import app.billing.BillingManager;
import viewmodel.ViewModelFactories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Every inject method reads app-level DoubleCheck providers, so all activities share the same
 * storage, billing and URL builder instances.
 */
public final class ActivityComponentImpl
	extends AppComponentBase
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityRetainedComponentImpl retainedComponent;

	public final ActivityComponentImpl self = this;

	public ActivityComponentImpl(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance)
	{
		this.appComponent = applicationInstance;
		this.retainedComponent = activityRetainedInstance;
	}

	@Override
	public void injectPermissionActivity(PermissionActivity activity)
	{
		activity.localStorage = appComponent.storageProvider.get();
	}

	@Override
	public void injectMainActivity(MainActivity activity)
	{
		activity.vpnUrlBuilder = appComponent.vpnUrlBuilderProvider.get();
		SecurityToken securityToken = appComponent.securityTokenProvider.get();
		activity.storage = appComponent.storageProvider.get();
		activity.billingManager = appComponent.vpnManagerProvider.get();
		activity.tpMonitoring = appComponent.adManagerProvider.get();
	}

	@Override
	public void onSaleOffSelected(SaleOffActivity activity)
	{
		activity.billingManager = appComponent.vpnManagerProvider.get();
		activity.storage = appComponent.storageProvider.get();
	}

	@Override
	public void inject(PurchaseVipSuccessActivity activity)
	{
		activity.billingManager = appComponent.vpnManagerProvider.get();
	}

	@Override
	public void inject(IapVpnActivity activity)
	{
		BillingManager billingManager = appComponent.vpnManagerProvider.get();
	}

	@Override
	public FragmentComponentImpl fragmentComponentBuilder()
	{
		// Passing self lets fragments reach this activity component and its view model factory.
		return new FragmentComponentImpl(appComponent, retainedComponent, self);
	}

	@Override
	public ViewModelFactories.Factory getViewModelFactoryBuilder()
	{
		// These names must match the keys in HiltViewModelMap.getViewModelProviders exactly; keep
		// both lists in step when adding a view model.
		ArrayList<String> viewModelKeys = new ArrayList<>(3);
		viewModelKeys.add("com.app.gofast.vpn.ui.home.HomeViewModel");
		viewModelKeys.add("com.app.gofast.vpn.ui.chooseLocation.LocationViewModel");
		viewModelKeys.add("com.app.gofast.vpn.ui.main.MainViewModel");
		// With three keys the last branch applies and yields an unmodifiable HashSet; the other
		// branches cover zero or one key.
		Set<String> keySet = viewModelKeys.isEmpty() ? Collections.<String>emptySet()
			: viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
			: Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
		ViewModelBuilderImpl viewModelBuilder = new ViewModelBuilderImpl(appComponent, retainedComponent);
		return new ViewModelFactories.Factory(keySet, viewModelBuilder);
	}
}
