package functions;

/** R8's renamed name of kotlin.jvm.functions.Function1, as the read-back code uses it: a thin alias of the real interface. */
public interface Function1<P,R> extends kotlin.jvm.functions.Function1<P,R> {
}
