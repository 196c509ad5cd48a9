/*
 * A no-argument callback for a failed cancellation: it shows a failure toast, hides the dialog's
 * overlay and spinner, dismisses the dialog and finishes its hosting activity.
 */
package app.purchase

import android.view.View
import android.widget.Toast
import com.app.gofast.vpn.R
import app.purchase.CancelVipDialogFragment
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity

class CancelFailureAction(private val dialog : CancelVipDialogFragment) : () -> Unit {
    override fun invoke() {
        Toast.makeText(dialog.requireContext(), dialog.getString(R.string.cancel_vip_faile), Toast.LENGTH_SHORT).show()
        dialog.binding.imgOverLay.visibility = View.GONE
        dialog.binding.progressBar.visibility = View.GONE
        dialog.dismiss()
        (dialog.activity as PurchaseVipSuccessActivity).finish()
    }

}
