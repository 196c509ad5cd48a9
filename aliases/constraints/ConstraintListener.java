package constraints;

/** The read-back ConstraintController's name of androidx.work.impl.constraints.ConstraintListener: a thin alias of the real interface (onConstraintChanged). */
public interface ConstraintListener<T> extends androidx.work.impl.constraints.ConstraintListener<T> {
}
