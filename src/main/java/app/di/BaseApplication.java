/*
 * Application base that owns the singleton component and injects the App's fields when the app
 * starts. The component manager calls the supplier to build ApplicationComponentImpl around a
 * context module that wraps this application. onCreate then casts the component to AppInjector and
 * this object to App, so the concrete application must be App.
 */
package app.di;

import android.app.Application;

import com.app.gofast.vpn.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication
	extends Application
	implements GeneratedComponentManager<Object>
{
	/**
	 * Hilt's manager creates the component through this supplier the first time generatedComponent
	 * is called and returns that same instance after that.
	 */
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
		@Override
		public Object get()
		{
			return new ApplicationComponentImpl(new ApplicationContextModule(BaseApplication.this), new ServiceModule());
		}
	});

	@Override
	public final Object generatedComponent()
	{
		return componentManager.generatedComponent();
	}

	public boolean injected = false;

	@Override
	public void onCreate()
	{
		// Members are injected only once, before the framework callback runs.
		if(!injected) {
			injected = true;
			((AppInjector) generatedComponent()).inject(((App) this));
		}
		// Injection runs before Application.onCreate, so App code that runs after its call to
		// super.onCreate sees all injected fields set.
		super.onCreate();
	}
}
