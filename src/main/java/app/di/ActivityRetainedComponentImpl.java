package app.di;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Activity components built here share its single view model component builder.
 */
public final class ActivityRetainedComponentImpl
	extends FragmentComponentBase
{
	public final ApplicationComponentImpl appComponent;

	public Provider<ActivityRetainedLifecycle> viewModelComponentBuilderProvider;

	public final ActivityRetainedComponentImpl self = this;

	public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationInstance)
	{
		this.appComponent = applicationInstance;
		initialize();
	}

	private void initialize()
	{
		// DoubleCheck makes getActivityRetainedLifecycle return the same builder on every call.
		this.viewModelComponentBuilderProvider = DoubleCheck.provider(new ViewModelComponentBuilderProvider<>());
	}

	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle()
	{
		return viewModelComponentBuilderProvider.get();
	}

	@Override
	public ComponentHolder activityComponentBuilder()
	{
		return new ComponentHolder(appComponent, self);
	}

	public static final class ViewModelComponentBuilderProvider<T>
		implements Provider<T>
	{

		@SuppressWarnings("unchecked")
		@Override
		public T get()
		{
			// Unchecked: a T that ViewModelComponentBuilderImpl cannot be assigned to fails with
			// ClassCastException at the caller.
			return (T) new RetainedLifecycleImpl();
		}
	}
}
