/*
 * Shows the sign-in prompt for users without a Google account. Its buttons start the purchase
 * flow, Google sign-in or the policy page, and tapping the root layout dismisses it. If the
 * billing manager already reports a subscription, a coroutine fills the plan text with the days
 * left until the latest subscription expires. An observer on the account data ties its handling to
 * the view lifecycle.
 */
package app.purchase2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.BillingManager
import app.notify.setDebouncedClickListener
import com.app.gofast.vpn.R
import com.app.gofast.vpn.databinding.DialogNotLogInGoogleBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotLoggedInGoogleDialog : HiltNotLoggedInGoogleFragmentBase() {

    @Inject
    lateinit var billingManager: BillingManager

    lateinit var binding: DialogNotLogInGoogleBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Apply the dialog's window animation
        dialog.window?.attributes?.apply {
            windowAnimations = R.style.DialogRatingTheme
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.DialogRatingTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNotLogInGoogleBinding.inflate(inflater, container, false)

        binding.btnVip.setOnClickListener {
            val dataLogin = VipAccountData.getVip()
            val link = dataLogin?.linkPlus.toString()
            billingManager.launchPurchaseFlow(link)
            dismiss()
        }
        binding.layoutRoot.setDebouncedClickListener {
            dismiss()
        }

        binding.txtPolicy.setOnClickListener {
            requireContext().openBrowser(CoreConstants.Url.POLICY)
        }


        binding.layoutLoginAccountGg.setOnClickListener {
            // Sign-in runs against the hosting activity. Unlike the other buttons, this one does
            // not dismiss the dialog and leaves that to the account observer below.
            billingManager.launchGoogleSignIn(requireActivity())

        }
        // isSubscribed is read only once, when the view is built.
        if (billingManager.isSubscribed) {
            MainScope().launch {
                val subscriptionStatus = billingManager.getLatestSubscription()
                subscriptionStatus?.let {
                    try {
                        val dateFormat: DateFormat =
                            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val expiryText = dateFormat.format(Date(it.activeUntilMillisec))
                        // Formatting today and parsing it back drops the time of day, so the
                        // difference counts whole days: an expiry on the 20th and today the 15th
                        // give 5.
                        val today = dateFormat.parse(dateFormat.format(Date()))
                        val expiredDate = dateFormat.parse(expiryText)
                        val remainingDays =
                            ((expiredDate?.time ?: 0) - (today?.time ?: 0)) / (1000 * 60 * 60 * 24)
                        // A past expiry gives a negative count, which is shown as 0 days.
                        if (remainingDays < 0) binding.txtContentPlan.text =
                            String.format(getString(R.string.day_left), 0)
                        else binding.txtContentPlan.text =
                            String.format(getString(R.string.day_left), remainingDays)
                    } catch (e: Exception) {
                        // Any failure blanks the plan text instead of leaving it unset.
                        e.printStackTrace()
                        binding.txtContentPlan.text = ""
                    }

                }
            }
        }

        // Signing in closes this dialog
        billingManager.accountLiveData.observe(
            viewLifecycleOwner,
            ResultHandler(0, this)
        )

        return binding.root
    }

}
