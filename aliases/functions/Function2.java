package functions;

/** R8's renamed name of kotlin.jvm.functions.Function2, as the read-back code uses it: a thin alias of the real interface. */
public interface Function2<P1,P2,R> extends kotlin.jvm.functions.Function2<P1,P2,R> {
}
