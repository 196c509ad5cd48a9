/*
 * Shows a loading DialogFragment that outside taps cannot close, plus a static flag tracking
 * whether one is up. The flag turns true in onStart and false in onDismiss or in the static
 * dismiss helper, which finds the dialog only under the tag it looks up.
 */
package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.logging.Logger
import com.app.gofast.vpn.R
import com.app.gofast.vpn.databinding.DialogLoadingAdBinding
import timber.log.Timber

/**
 * Shown while a full-screen ad loads. The loader's callbacks take it down with [dismiss]; when the
 * user closes it first (back key), [onClose] runs instead.
 */
class AdsLoadingDialog : DialogFragment() {

    companion object {
        /** True from show until the dialog is gone. */
        @JvmField var isShowing = false

        /** Takes down the loading dialog shown under the tag "AdsLoadingDialog", if any. */
        @JvmStatic
        fun dismiss(fm: FragmentManager) {
            // With nothing found under this tag the call still clears isShowing.
            val dialog = fm.findFragmentByTag("AdsLoadingDialog") as AdsLoadingDialog?
            try {
                // Allowing state loss lets this run after the host saved its state; an
                // IllegalStateException is logged rather than passed to the caller.
                dialog?.dismissAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Logger.log(Timber.Forest, "[GoFastVPN_AdsLoadingDialog]", arrayOf(), 0, e.message.toString())
            }
            isShowing = false
        }
    }

    /**
     * Called from onCancel only, so a dismiss from code does not run it; the default does nothing.
     */
    var onClose: () -> Unit = { }

    private var binding: DialogLoadingAdBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val loadingBinding = DialogLoadingAdBinding.inflate(inflater, container, false)
        binding = loadingBinding
        return loadingBinding.root
    }

    override fun getTheme(): Int = R.style.ChooseServer

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        isShowing = true
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onClose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onDestroyView() {
        // Cleared so the binding does not hold views after the fragment's view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
