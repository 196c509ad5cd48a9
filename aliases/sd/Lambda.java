package sd;

/** R8's renamed name of kotlin.jvm.internal.Lambda, as the read-back code uses it: a thin alias of the real class. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    protected Lambda(int arity) {
        super(arity);
    }
}
