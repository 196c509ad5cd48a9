/** R8's renamed name of androidx.fragment.app.DialogFragment, as the read-back code uses it: a thin alias; e0 is dismissInternal(allowStateLoss, fromOnDismiss), through dismiss() or dismissAllowingStateLoss(). */
package androidx.fragment.app;

public abstract class n_2 extends DialogFragment {
    public n_2() {
        super();
    }

    public void e0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
