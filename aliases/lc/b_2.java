package lc;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * R8's renamed name of Hilt's GeneratedComponentManager, as the read-back code uses it: a thin alias;
 * b is its generatedComponent. The served hilt-android looks for the holder form on a Hilt fragment's
 * activity, so each one is its own holder.
 */
public interface b_2 extends GeneratedComponentManagerHolder {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return this;
    }
}
