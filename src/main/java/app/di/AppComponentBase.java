package app.di;

import app.permission.PermissionActivityInjector;
import app.purchase.IapVpnInjector;
import app.purchase.SaleOffActivityCallback;
import app.purchase.VipSuccessInjector;
import app.service.ServiceInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import generated.GeneratedComponent;
import viewmodel.ViewModelFactories;

/**
 * Activity-level contract: the activity injectors plus view model and fragment builder entry
 * points, implemented by ActivityComponentImpl.
 */
public abstract class AppComponentBase
  implements PermissionActivityInjector, ServiceInjector, IapVpnInjector, VipSuccessInjector, SaleOffActivityCallback,
               ViewModelFactories.FactoryEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
               GeneratedComponent {}
