/*
 * Abstract base that gathers the member-injection interfaces for the permission, main and three
 * purchase activities with the Hilt activity-level entry points, so that ActivityComponentImpl
 * serves all of them. The entry points hand out the view model factory and the builder for
 * fragment components.
 */
package app.di;

import app.permission.PermissionActivityInjector;
import app.purchase.IapVpnInjector;
import app.purchase.SaleOffActivityInjector;
import app.purchase.VipSuccessInjector;

import com.app.gofast.vpn.ui.main.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase
  implements PermissionActivityInjector, MainActivityInjector, IapVpnInjector, VipSuccessInjector, SaleOffActivityInjector,
               DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
               ActivityComponent, GeneratedComponent {}
