package app.startup;

/**
 * An {@link RuntimeException} that's thrown if {@link AppInitializer}
 * was unable to create a particular {@link Initializer}.
 */
public class InitializationException extends RuntimeException {
    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable throwable) {
        super(throwable);
    }

    public InitializationException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
