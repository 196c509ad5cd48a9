package app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app's singleton module. Its bindings are built inline in ApplicationComponentImpl's
 * SwitchingProvider, so it has no members here.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ServiceModule {
}
