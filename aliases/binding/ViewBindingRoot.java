package binding;

/** R8's renamed name of androidx.viewbinding.ViewBinding, as the read-back code uses it: a thin alias of the real interface. */
public interface ViewBindingRoot extends androidx.viewbinding.ViewBinding {
}
