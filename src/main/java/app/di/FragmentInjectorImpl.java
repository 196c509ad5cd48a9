/*
 * Fragment-level injector that sets each dialog's or fragment's fields from the application
 * component's singleton providers. Because those providers are DoubleCheck singletons, a dialog
 * receives the same storage, billing manager and URL builder instances as the activities. View
 * model lookups are passed on to the owning activity component.
 */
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

public final class FragmentInjectorImpl
	extends FragmentInjectorBase
{
	/**
	 * Source of every injected value in this class.
	 */
	public final ApplicationComponentImpl appComponent;

	/**
	 * Used only to reach the activity's view model factory.
	 */
	public final ActivityComponentImpl activityComponent;

	public FragmentInjectorImpl(ApplicationComponentImpl applicationInstance, ActivityComponentImpl activityInstance)
	{
		this.appComponent = applicationInstance;
		this.activityComponent = activityInstance;
	}

	@Override
	public void injectChooseLocationFragment(ChooseLocationFragment fragment)
	{
		// The first get on the URL builder also builds the shared security token and storage.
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
		// If no one else has built BillingManager yet, this get builds it and its network chain.
		dialog.billingManager = appComponent.billingManagerProvider.get();
	}

	@Override
	public void inject(NotLoggedInGoogleDialog dialog)
	{
		dialog.billingManager = appComponent.billingManagerProvider.get();
	}

	@Override
	public void inject(LoggedInGoogleDialog dialog)
	{
		dialog.billingManager = appComponent.billingManagerProvider.get();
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
		dialog.billingManager = appComponent.billingManagerProvider.get();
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
		// Receives the same SecurityToken that HeaderInterceptor and VpnUrlBuilder use.
		dialog.securityToken = appComponent.securityTokenProvider.get();
	}

	@Override
	public void injectRatingDialog(RatingDialog dialog)
	{
		dialog.localStorage = appComponent.storageProvider.get();
	}

	/**
	 * The first get on billingManagerProvider builds BillingManager, which pulls in VpnRepository,
	 * ApiService and the Retrofit and OkHttp client, all on the calling thread.
	 */
	@Override
	public void injectHomeFragment(HomeFragment fragment)
	{
		// Fills the fields in this order, so a new graph first builds the URL builder, then
		// storage, the metrics logger, NetworkLiveData and finally BillingManager.
		fragment.vpnURLBuilder = appComponent.vpnUrlBuilderProvider.get();
		fragment.localStorage = appComponent.storageProvider.get();
		fragment.tpMonitoring = appComponent.metricsLoggerProvider.get();
		// networkListener receives the shared NetworkLiveData from networkLiveDataProvider.
		fragment.networkListener = appComponent.networkLiveDataProvider.get();
		fragment.billingManager = appComponent.billingManagerProvider.get();
	}

	@Override
	public void inject(PurchaseVipDialog dialog)
	{
		dialog.billingManager = appComponent.billingManagerProvider.get();
		dialog.localStorage = appComponent.storageProvider.get();
		// analyticsHelper is filled from analyticsHelperProvider, which yields an AnalyticsHelper.
		dialog.analyticsHelper = appComponent.analyticsHelperProvider.get();
	}

	@Override
	public void injectCancelVipDialog(CancelVipDialogFragment dialog)
	{
		dialog.billingManager = appComponent.billingManagerProvider.get();
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
	{
		// Fragments use the activity's factory, so they see the same set of Hilt view model class
		// names; each call builds a new set and a new builder.
		return activityComponent.getHiltInternalFactoryFactory();
	}
}
