/*
 * Abstract base for the application component, joining App injection, the fragment-context-fix
 * flag and the builder for activity-retained components.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase
  implements AppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
               HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {}
