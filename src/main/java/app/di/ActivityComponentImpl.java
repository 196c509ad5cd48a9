/*
 * Activity-level component that fills the injected fields of each supported activity from the
 * application component's singleton providers. Because every value comes from those DoubleCheck
 * providers, an activity gets the same storage, billing manager and URL builder instances as the
 * rest of the app. It also builds fragment components that keep references to the application,
 * retained and activity components. For Hilt's view model factory, it builds the set of view model
 * class names that Hilt may create.
 */
package app.di;

import com.app.gofast.vpn.ui.dialog.permission.PermissionActivity;
import com.app.gofast.vpn.ui.main.MainActivity;
import com.google.firebase.SecurityToken;
import com.tp.inappbilling.ui.IapVpnActivity;
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity;
import com.tp.inappbilling.ui.SaleOffActivity;

import app.billing.BillingManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ActivityComponentImpl
	extends ActivityComponentBase
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityRetainedComponentImpl retainedComponent;

	/**
	 * Passed to child components so that fragment injectors can reach back to this activity
	 * component for the view model factory.
	 */
	public final ActivityComponentImpl self = this;

	public ActivityComponentImpl(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance)
	{
		this.appComponent = applicationInstance;
		this.retainedComponent = activityRetainedInstance;
	}

	@Override
	public void injectPermissionActivity(PermissionActivity activity)
	{
		activity.storage = appComponent.storageProvider.get();
	}

	@Override
	public void injectMainActivity(MainActivity activity)
	{
		activity.vpnURLBuilder = appComponent.vpnUrlBuilderProvider.get();
		SecurityToken securityToken = appComponent.securityTokenProvider.get();
		activity.storage = appComponent.storageProvider.get();
		// The first get on this provider builds BillingManager together with its VpnRepository,
		// Retrofit and OkHttp chain on the calling thread.
		activity.billingManager = appComponent.billingManagerProvider.get();
		activity.tpMonitoring = appComponent.metricsLoggerProvider.get();
	}

	@Override
	public void inject(SaleOffActivity activity)
	{
		activity.billingManager = appComponent.billingManagerProvider.get();
		activity.storage = appComponent.storageProvider.get();
	}

	@Override
	public void inject(PurchaseVipSuccessActivity activity)
	{
		activity.billingManager = appComponent.billingManagerProvider.get();
	}

	@Override
	public void inject(IapVpnActivity activity)
	{
		activity.billingManager = appComponent.billingManagerProvider.get();
	}

	@Override
	public FragmentComponentImpl fragmentComponentBuilder()
	{
		// A new builder is returned on each call; it carries this component so fragments share its
		// view model factory.
		return new FragmentComponentImpl(appComponent, retainedComponent, self);
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
	{
		// Each of these three names needs a matching provider in
		// HiltViewModelMap.getHiltViewModelMap; a view model added in one place must be added in
		// the other.
		MapBuilder<String, Boolean> viewModelKeys = MapBuilder.newMapBuilder(3);
		viewModelKeys.put("com.app.gofast.vpn.ui.home.HomeViewModel", true);
		viewModelKeys.put("com.app.gofast.vpn.ui.chooseLocation.LocationViewModel", true);
		viewModelKeys.put("com.app.gofast.vpn.ui.main.MainViewModel", true);
		// The map is looked up by view model class; the class name is the key.
		Map<Class<?>, Boolean> keySet = LazyClassKeyMap.of(viewModelKeys.build());
		// Each call creates a fresh builder, and each view model component built from it creates a
		// new HiltViewModelMap.
		ViewModelBuilderImpl viewModelBuilder = new ViewModelBuilderImpl(appComponent, retainedComponent);
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelBuilder);
	}
}
