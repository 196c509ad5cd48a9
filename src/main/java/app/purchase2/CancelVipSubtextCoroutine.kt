/*
 * Fills the cancel-subscription confirmation text with the latest subscription's expiry date,
 * formatted as day/month/year in the device locale. Nothing is written when there is no
 * subscription. A failure while formatting is printed and leaves the text unchanged.
 */
package app.purchase2

import com.app.gofast.vpn.R
import com.app.gofast.vpn.databinding.DialogConfirmCancelVipBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun updateCancelVipSubtext(
    dialog: LoggedInGoogleDialog,
    binding: DialogConfirmCancelVipBinding
) {
    dialog.billingManager.getLatestSubscription()?.let {
        try {
            val expiredDate =
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    .format(Date(it.activeUntilMillisec))

            binding.txtSub.text =
                String.format(
                    dialog.getString(R.string.subtext_cancel_vip),
                    expiredDate
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
