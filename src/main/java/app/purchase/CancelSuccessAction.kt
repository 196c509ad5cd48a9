/*
 * A no-argument callback for a successful cancellation: it shows a success toast, hides the
 * dialog's overlay and spinner, dismisses the dialog and finishes the hosting activity.
 */
package app.purchase

import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import com.app.gofast.vpn.R
import app.purchase.CancelVipDialogFragment
import com.tp.inappbilling.ui.PurchaseVipSuccessActivity

class CancelSuccessAction(private val preferences: SharedPreferences, private val dialog : CancelVipDialogFragment) : () -> Unit {
    override fun invoke() {
        // Stores the "cancel_vip" flag. apply() updates the in-memory preferences at once, so the
        // flag can be read before the activity finishes.
        preferences.edit().putBoolean("cancel_vip", true).apply()
        Toast.makeText(dialog.requireContext(), dialog.getString(R.string.cancel_vip_success), Toast.LENGTH_SHORT).show()
        dialog.binding.imgOverLay.visibility = View.GONE
        dialog.binding.progressBar.visibility = View.GONE
        dialog.dismiss()
        (dialog.activity as PurchaseVipSuccessActivity).finish()
    }
}
