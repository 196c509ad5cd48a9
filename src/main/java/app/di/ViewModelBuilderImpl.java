/*
 * View model component builder that ignores the saved state handle and lifecycle it is given and
 * returns itself, so chained calls still work. build creates a new HiltViewModelMap each time,
 * which means no view model in this graph receives a SavedStateHandle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelBuilderImpl
	implements ViewModelComponentBuilder
{
	public final ApplicationComponentImpl appComponent;

	public final ActivityRetainedComponentImpl retainedComponent;

	public ViewModelBuilderImpl(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance)
	{
		this.appComponent = applicationInstance;
		this.retainedComponent = activityRetainedInstance;
	}

	@Override
	public ViewModelBuilderImpl savedStateHandle(SavedStateHandle handle)
	{
		return this;
	}

	@Override
	public ViewModelBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle)
	{
		return this;
	}

	@Override
	public HiltViewModelMap build()
	{
		return new HiltViewModelMap(appComponent, retainedComponent);
	}
}
