/*
 * Looks up the latest subscription and writes its active-until date, formatted as dd/MM/yyyy in
 * the device locale, into the dialog's subtitle.
 */
package app.purchase

import com.app.gofast.vpn.R
import app.purchase.CancelVipDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun CancelVipDialogFragment.showCancelDate() {
    val status = billingManager.getLatestSubscription()
    // With no subscription, the subtitle keeps its current text.
    if (status != null) {
        try {
            val date =
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(status.activeUntilMillisec))
            binding.txtSub.text = String.format(getString(R.string.subtext_cancel_vip), date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
