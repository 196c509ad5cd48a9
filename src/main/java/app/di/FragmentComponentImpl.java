/*
 * Builder for the fragment-level injector: it ignores the fragment it is given and returns itself,
 * and build creates a new FragmentInjectorImpl that holds the application and activity components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentImpl
	implements FragmentComponentBuilder
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityComponentImpl activityComponent;

	/**
	 * The retained component argument is accepted to fit the calling code but is not kept.
	 */
	public FragmentComponentImpl(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance, ActivityComponentImpl activityInstance)
	{
		this.appComponent = applicationInstance;
		this.activityComponent = activityInstance;
	}

	@Override
	public FragmentComponentImpl fragment(Fragment fragment)
	{
		return this;
	}

	@Override
	public FragmentInjectorImpl build()
	{
		return new FragmentInjectorImpl(appComponent, activityComponent);
	}
}
