/** R8's renamed name of com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, as the read-back code uses it: a thin alias. */
package k6;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}
