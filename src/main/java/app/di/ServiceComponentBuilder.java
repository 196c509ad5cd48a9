package app.di;

/**
 * Holds only the application component; nothing service-scoped is created here.
 */
public final class ServiceComponentBuilder
{
	public final ApplicationComponentImpl appComponent;

	public ServiceComponentBuilder(ApplicationComponentImpl appComponent)
	{
		this.appComponent = appComponent;
	}
}
