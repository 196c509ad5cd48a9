package generated;

/** The read-back code's name of Hilt's GeneratedComponent marker: a thin alias of the real interface. */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
