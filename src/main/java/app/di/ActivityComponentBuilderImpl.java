/*
 * Meets Hilt's activity-builder contract. activity() ignores the activity and returns this same
 * builder, and build() passes the two stored parent components to a new ActivityComponentImpl, so
 * each build gives a fresh component with the same parents.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs the application component with one retained component for building activity components.
 */
public final class ActivityComponentBuilderImpl
	implements ActivityComponentBuilder
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityRetainedComponentImpl retainedComponent;

	public ActivityComponentBuilderImpl(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance)
	{
		this.appComponent = applicationInstance;
		this.retainedComponent = activityRetainedInstance;
	}

	@Override
	public ActivityComponentBuilderImpl activity(Activity activity)
	{
		// The activity is not kept, so build gives the same result whether or not this was called.
		return this;
	}

	@Override
	public ActivityComponentImpl build()
	{
		return new ActivityComponentImpl(appComponent, retainedComponent);
	}
}
