/*
 * View-model-level component that maps each Hilt view model class to a provider. The providers
 * share a switch on a numeric id, like the application's SwitchingProvider. Unlike that one, they
 * are not wrapped in DoubleCheck, so each get builds a new view model from the application
 * singletons.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.app.gofast.vpn.ui.chooseLocation.LocationViewModel;
import com.app.gofast.vpn.ui.home.HomeViewModel;
import com.app.gofast.vpn.ui.main.MainViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public final class HiltViewModelMap
	extends ViewModelFactoryBase
{
	public ViewModelSwitchingProvider<HomeViewModel> homeViewModelProvider;

	public ViewModelSwitchingProvider<LocationViewModel> locationViewModelProvider;

	public ViewModelSwitchingProvider<MainViewModel> mainViewModelProvider;

	/**
	 * Only the application component is used; the retained component is not kept.
	 */
	public HiltViewModelMap(ApplicationComponentImpl applicationInstance, ActivityRetainedComponentImpl activityRetainedInstance)
	{
		initialize(applicationInstance);
	}

	private void initialize(ApplicationComponentImpl applicationInstance)
	{
		// Ids 0, 1 and 2 must match the cases in ViewModelSwitchingProvider.get.
		this.homeViewModelProvider = new ViewModelSwitchingProvider<>(applicationInstance, 0);
		this.locationViewModelProvider = new ViewModelSwitchingProvider<>(applicationInstance, 1);
		this.mainViewModelProvider = new ViewModelSwitchingProvider<>(applicationInstance, 2);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap()
	{
		MapBuilder builder = MapBuilder.newMapBuilder(0);
		builder.put("com.app.gofast.vpn.ui.home.HomeViewModel", homeViewModelProvider);
		builder.put("com.app.gofast.vpn.ui.chooseLocation.LocationViewModel", locationViewModelProvider);
		builder.put("com.app.gofast.vpn.ui.main.MainViewModel", mainViewModelProvider);
		// Keys are class names, which LazyClassKeyMap resolves when Hilt looks them up by
		// ViewModel class.
		return LazyClassKeyMap.of(builder.build());
	}

	@Override
	public Map<Class<?>, Object> getHiltViewModelAssistedMap()
	{
		// No view model here uses assisted injection.
		return Collections.emptyMap();
	}

	public static final class ViewModelSwitchingProvider<T extends ViewModel>
		implements Provider<T>
	{
		public final ApplicationComponentImpl appComponent;

		public final int providerId;

		public ViewModelSwitchingProvider(ApplicationComponentImpl appComponent, int providerId)
		{
			this.appComponent = appComponent;
			this.providerId = providerId;
		}

		@SuppressWarnings("unchecked")
		@Override
		public T get()
		{
			// Each call creates a new instance; only its dependencies are shared singletons.
			switch(providerId) {
				case 0:
					// HomeViewModel gets no database; the first Location or Main view model to be
					// created builds the Room database.
					return (T) new HomeViewModel(appComponent.apiClientProvider.get(), appComponent.storageProvider.get(),
						appComponent.vpnUrlBuilderProvider.get(), appComponent.metricsLoggerProvider.get(), appComponent.mobileIdProvider.get());
				case 1:
					return (T) new LocationViewModel(appComponent.apiClientProvider.get(), appComponent.storageProvider.get(),
						appComponent.databaseProvider.get(), appComponent.vpnUrlBuilderProvider.get(), appComponent.metricsLoggerProvider.get());
				case 2:
					return (T) new MainViewModel(appComponent.apiClientProvider.get(), appComponent.storageProvider.get(),
						appComponent.databaseProvider.get(), appComponent.vpnUrlBuilderProvider.get(), appComponent.metricsLoggerProvider.get(),
						appComponent.mobileIdProvider.get());
				default:
					throw new AssertionError(this.providerId);
			}
		}
	}
}
