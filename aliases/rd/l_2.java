package rd;

/** R8's renamed name of kotlin.jvm.functions.Function1, as the read-back code uses it: a thin alias of the real interface; j is its invoke. */
public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
