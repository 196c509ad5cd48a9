package app.di;

/**
 * Links a fragment to its application and activity components.
 */
public final class FragmentComponentImpl
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityComponentImpl activityComponent;

	public FragmentComponentImpl(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance, ActivityComponentImpl activityInstance)
	{
		this.appComponent = applicationInstance;
		this.activityComponent = activityInstance;
	}
}
