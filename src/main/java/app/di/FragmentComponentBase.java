package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import fragmentbuilder.FragmentComponentBuilder;
import generated.GeneratedComponent;

/**
 * Retained-component contract, implemented by ActivityRetainedComponentImpl, exposing the activity
 * builder and retained lifecycle.
 */
public abstract class FragmentComponentBase
  implements FragmentComponentBuilder, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
               ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}
