package rd;

/** R8's renamed name of kotlin.jvm.functions.Function0, as the read-back code uses it: a thin alias of the real interface; d is its invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
