package app.di;

import viewmodelbuilder.ViewModelBuilder;

/**
 * Carries the application and retained components for view model creation and adds no methods of
 * its own.
 */
public final class ViewModelBuilderImpl
	implements ViewModelBuilder
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityRetainedComponentImpl retainedComponent;

	public ViewModelBuilderImpl(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance)
	{
		this.appComponent = applicationInstance;
		this.retainedComponent = activityRetainedInstance;
	}

}
