package sd;

/** R8's renamed name of kotlin.jvm.internal.Lambda, as the read-back code uses it: a thin alias of the real class. */
public abstract class j extends kotlin.jvm.internal.Lambda {
    protected j(int arity) {
        super(arity);
    }
}
