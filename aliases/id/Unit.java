package id;

/** R8's renamed name of kotlin.Unit, as the read-back code uses it: a thin alias of the real object. */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
