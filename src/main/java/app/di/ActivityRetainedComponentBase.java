/*
 * Abstract base for the activity-retained component, joining the Hilt interfaces that hand out the
 * retained lifecycle and the builder for activity components.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponentBase
  implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
               HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}
