package kotlinfunctions;

/** R8's renamed name of kotlin.jvm.functions.Function0, as the read-back code uses it: a thin alias of the real interface. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
