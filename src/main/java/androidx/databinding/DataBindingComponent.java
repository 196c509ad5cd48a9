package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates into every app (the runtime only
 * references it). No binding adapters are declared, so it has no members.
 */
public interface DataBindingComponent {
}
