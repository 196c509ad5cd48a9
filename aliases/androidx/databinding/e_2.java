package androidx.databinding;

/** R8's renamed name of DataBindingComponent, as the read-back bindings use it: a thin alias that DataBindingComponent extends. */
public interface e_2 {
}
