/*
 * Meets Hilt's retained-builder contract: the saved-state holder is discarded, and each build()
 * creates a new ActivityRetainedComponentImpl from the stored application component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Holds only the application component; the retained component it builds needs nothing else.
 */
public final class ActivityRetainedComponentBuilderImpl
	implements ActivityRetainedComponentBuilder
{
	public final ApplicationComponentImpl appComponent;

	public ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl appComponent)
	{
		this.appComponent = appComponent;
	}

	@Override
	public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder)
	{
		// Returns itself so the calls chain; the holder never reaches the built component.
		return this;
	}

	@Override
	public ActivityRetainedComponentImpl build()
	{
		return new ActivityRetainedComponentImpl(appComponent);
	}
}
