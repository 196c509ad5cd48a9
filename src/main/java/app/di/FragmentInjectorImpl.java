package app.di;

import com.app.gofast.vpn.ui.home.HomeFragment;

import app.purchase.CancelVipDialogFragment;
import app.purchase.EndOfVipDialogFragment;
import app.purchase.PurchaseVipDialog;
import app.purchase2.LoggedInGoogleDialog;
import app.purchase2.NotLoggedInGoogleDialog;
import app.saleoff.SaleOffDialog;
import app.permission.ExplainPermissionDialog;
import app.permission.NotificationPermissionDialog;
import app.chooselocation.ChooseLocationFragment;
import app.ui.dialog.ConnectSuccessDialog;
import app.ui.dialog.FreeTimeOutDialog;
import app.ratingdialog.FeedbackDialog;
import app.ratingdialog.RatingDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fills fragment and dialog fields from app-level DoubleCheck providers, so every screen shares
 * one LocalStorage, BillingManager and VpnUrlBuilder.
 */
public final class FragmentInjectorImpl
	extends InjectableComponentBase
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityComponentImpl activityComponent;

	public FragmentInjectorImpl(ApplicationComponentImpl applicationInstance, ActivityComponentImpl activityInstance)
	{
		this.appComponent = applicationInstance;
		this.activityComponent = activityInstance;
	}

	@Override
	public void injectChooseLocationFragment(ChooseLocationFragment fragment)
	{
		fragment.urlBuilder = appComponent.vpnUrlBuilderProvider.get();
		fragment.localStorage = appComponent.storageProvider.get();
	}

	@Override
	public void inject(ConnectSuccessDialog dialog)
	{
		dialog.localStorage = appComponent.storageProvider.get();
	}

	@Override
	public void inject(FreeTimeOutDialog dialog)
	{
		dialog.localStorage = appComponent.storageProvider.get();
		dialog.billingManager = appComponent.vpnManagerProvider.get();
	}

	@Override
	public void onResult(NotLoggedInGoogleDialog dialog)
	{
		dialog.billingManager = appComponent.vpnManagerProvider.get();
	}

	@Override
	public void inject(LoggedInGoogleDialog dialog)
	{
		dialog.billingManager = appComponent.vpnManagerProvider.get();
	}

	@Override
	public void injectExplainDialog(ExplainPermissionDialog dialog)
	{
		dialog.storage = appComponent.storageProvider.get();
	}

	@Override
	public void injectNotificationPermissionDialog(NotificationPermissionDialog dialog)
	{
		dialog.storage = appComponent.storageProvider.get();
	}

	@Override
	public void inject(SaleOffDialog dialog)
	{
		dialog.billingManager = appComponent.vpnManagerProvider.get();
		dialog.localStorage = appComponent.storageProvider.get();
	}

	@Override
	public void injectEndOfVipDialog(EndOfVipDialogFragment dialog)
	{
		dialog.localStorage = appComponent.storageProvider.get();
	}

	@Override
	public void injectFeedbackDialog(FeedbackDialog dialog)
	{
		// FeedbackDialog receives the same SecurityToken instance used by the header interceptor
		// and VpnUrlBuilder.
		dialog.securityToken = appComponent.securityTokenProvider.get();
	}

	@Override
	public void injectRatingDialog(RatingDialog dialog)
	{
		dialog.localStorage = appComponent.storageProvider.get();
	}

	/**
	 * The first get on vpnManagerProvider builds BillingManager, which pulls in VpnRepository,
	 * ApiService and the Retrofit and OkHttp client, all on the calling thread.
	 */
	@Override
	public void onHomeFragment(HomeFragment fragment)
	{
		fragment.vpnURLBuilder = appComponent.vpnUrlBuilderProvider.get();
		fragment.localStorage = appComponent.storageProvider.get();
		fragment.tpMonitoring = appComponent.adManagerProvider.get();
		// networkListener receives the shared NetworkLiveData from settingsProvider.
		fragment.networkListener = appComponent.settingsProvider.get();
		fragment.billingManager = appComponent.vpnManagerProvider.get();
	}

	@Override
	public void inject(PurchaseVipDialog dialog)
	{
		dialog.billingManager = appComponent.vpnManagerProvider.get();
		dialog.localStorage = appComponent.storageProvider.get();
		// subscriptionCatalog is filled from preferenceProvider, which yields an AnalyticsHelper.
		dialog.subscriptionCatalog = appComponent.preferenceProvider.get();
	}

	@Override
	public void injectCancelVipDialog(CancelVipDialogFragment dialog)
	{
		dialog.billingManager = appComponent.vpnManagerProvider.get();
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
	{
		// Delegates to the activity component, so fragments and their activity use the same view
		// model key set.
		return activityComponent.getHiltInternalFactoryFactory();
	}
}
