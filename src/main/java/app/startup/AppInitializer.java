/*
 * Finds Initializer classes named in a metadata bundle and creates each one, dependencies first.
 * Discovery fills mDiscovered; then doInitialize walks each class's dependency list depth first. A
 * per-run set detects cycles, and created results are cached. The singleton from getInstance
 * passes its application context to every create call.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.app.gofast.vpn.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.startup.Initializer;

/**
 * Class responsible for the discovery of {@link Initializer} dependencies as well as
 * invoking {@link Initializer#create(Context)} on them. It uses the {@link #mInitialized}
 * map to ensure that each {@link Initializer} is created only once.
 */
public final class AppInitializer {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        // Keeping the application context stops the singleton from holding an Activity alive.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet();
        mInitialized = new HashMap();
    }

    /**
     * The context from the first call wins; later calls return the same instance whatever context
     * they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }
    /**
     * Registers each metadata key whose value equals the androidx_startup string and that names an
     * Initializer class, then initializes all discovered classes with one shared in-progress set;
     * a null bundle does nothing.
     */
    @SuppressWarnings("unchecked")
    public final void discoverAndInitialize(Bundle metadata) {
        Context context = mContext;
        String startup = context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet components = new HashSet();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        Class<Initializer> initializerClazz = Initializer.class;
                        // A key naming a missing class raises ClassNotFoundException, which is
                        // rethrown as InitializationException.
                        Class<?> clazz = Class.forName(key);
                        if (initializerClazz.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) mDiscovered) {
                    doInitialize(component, components);
                }
            } catch (ClassNotFoundException exception) {
                throw new InitializationException(exception);
            }
        }
    }

    // Synchronized: the map and its containsKey checks serve one thread at a time
    @SuppressWarnings("unchecked")
    public final synchronized Object doInitialize(
            Class component,
            HashSet initializing
    ) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        Object result;
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B depends on A. Initializing A adds A, the recursion
            // into B adds B, and B's request for A finds A still in progress and throws.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Each Initializer needs an accessible no-argument constructor; any failure
                    // here, in a dependency or in create is wrapped in InitializationException.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer initializer = (Initializer) instance;
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class clazz : (List<Class>) dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                // The recursive call re-enters this synchronized method on the
                                // same thread, which Java monitors allow.
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    // finally, we run and store the instance.
                    result = initializer.create(mContext);
                    // The class is removed only once its result exists; if it stayed in the set, a
                    // later sibling that depends on it would get a false cycle report.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
