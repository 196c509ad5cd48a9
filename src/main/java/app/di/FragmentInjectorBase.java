/*
 * Abstract base joining the member-injection interfaces for the location screen, the home fragment
 * and the purchase, permission, rating, sale-off, free-time and connect dialogs with Hilt's
 * fragment entry points, so that FragmentInjectorImpl serves all of them.
 */
package app.di;

import app.purchase.CancelVipDialogInjector;
import app.purchase.EndOfVipDialogInjector;
import app.purchase.ProductInfoDialogInjector;
import app.chooselocation.LocationInjector;
import app.ui.dialog.ConnectDialogInjector;
import app.ui.dialog.FreeTimeDialogInjector;
import app.purchase2.LoggedInGoogleDialogInjector;
import app.purchase2.NotLoggedInGoogleDialogInjector;
import app.permission.ExplainDialogInjector;
import app.permission.NotificationPermissionDialogInjector;
import app.ratingdialog.FeedbackDialogInjector;
import app.ratingdialog.RatingDialogInjector;
import app.saleoff.SaleOffDialogInjector;
import app.home.HomeFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentInjectorBase
  implements LocationInjector, ConnectDialogInjector, FreeTimeDialogInjector, LoggedInGoogleDialogInjector, NotLoggedInGoogleDialogInjector, ExplainDialogInjector,
               NotificationPermissionDialogInjector, FeedbackDialogInjector, RatingDialogInjector, SaleOffDialogInjector, HomeFragmentInjector, CancelVipDialogInjector,
						EndOfVipDialogInjector, ProductInfoDialogInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {}
