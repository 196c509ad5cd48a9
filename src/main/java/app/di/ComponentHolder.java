package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs the application component with one retained component for building activity components.
 */
public final class ComponentHolder
	implements ActivityComponentBuilder
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityRetainedComponentImpl retainedComponent;

	public ComponentHolder(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance)
	{
		this.appComponent = applicationInstance;
		this.retainedComponent = activityRetainedInstance;
	}

	@Override
	public ComponentHolder activity(Activity activity)
	{
		return this;
	}

	@Override
	public ActivityComponentImpl build()
	{
		return new ActivityComponentImpl(appComponent, retainedComponent);
	}
}
