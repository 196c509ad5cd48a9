package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import entrypoints.ComponentEntryPoints;
import generated.GeneratedComponent;

/**
 * Root contract: App member injection plus view model and retained-component entry points.
 */
public abstract class ViewModelComponentBase
  implements AppInjector, ComponentEntryPoints.ViewModelEntryPoint,
               ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {}
