/*
 * Member-injection contract for the application object; ApplicationComponentImpl implements it
 * through SingletonComponentBase, and BaseApplication calls it from onCreate.
 */
package app.di;

import com.app.gofast.vpn.App;

public interface AppInjector
{
	void inject(App app);
}
