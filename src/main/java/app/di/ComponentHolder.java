package app.di;

/**
 * Pairs the application component with one retained component for building activity components.
 */
public final class ComponentHolder
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityRetainedComponentImpl retainedComponent;

	public ComponentHolder(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance)
	{
		this.appComponent = applicationInstance;
		this.retainedComponent = activityRetainedInstance;
	}
}
