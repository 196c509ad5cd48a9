package lc;

import dagger.hilt.internal.GeneratedComponentManager;

/** R8's renamed name of Hilt's GeneratedComponentManager, as the read-back code uses it: a thin alias; b is its generatedComponent. */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
