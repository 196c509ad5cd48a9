package af;

import timber.log.Timber;

/** R8's renamed name of timber.log.Timber, as the read-back code uses it: a thin alias of the real class. */
public final class a_2 {
    public static final Timber.Forest a = Timber.Forest;

    private a_2() {
    }
}
