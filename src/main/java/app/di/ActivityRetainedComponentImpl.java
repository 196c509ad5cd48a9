package app.di;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Activity components built here share its single retained lifecycle.
 */
public final class ActivityRetainedComponentImpl
	extends ActivityRetainedComponentBase
{
	public final ApplicationComponentImpl appComponent;

	public Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;

	public final ActivityRetainedComponentImpl self = this;

	public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationInstance)
	{
		this.appComponent = applicationInstance;
		initialize();
	}

	private void initialize()
	{
		// DoubleCheck makes getActivityRetainedLifecycle return the same lifecycle on every call.
		this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider<>());
	}

	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle()
	{
		return retainedLifecycleProvider.get();
	}

	@Override
	public ActivityComponentBuilderImpl activityComponentBuilder()
	{
		return new ActivityComponentBuilderImpl(appComponent, self);
	}

	public static final class RetainedLifecycleProvider<T>
		implements Provider<T>
	{

		@SuppressWarnings("unchecked")
		@Override
		public T get()
		{
			// Unchecked: a T that RetainedLifecycleImpl cannot be assigned to fails with
			// ClassCastException at the caller.
			return (T) new RetainedLifecycleImpl();
		}
	}
}
