/*
 * Shows the account dialog for a signed-in Google user: the name, email and round avatar from the
 * billing manager's account, plus sign-out and a policy link. A subscribed user sees a cancel
 * button, which opens a confirm dialog that sends them to the subscription page and stores a
 * cancel_vip flag in shared preferences. Once that flag is set, the purchase button is shown
 * instead. Users who are not subscribed get the purchase button. For subscribers, a coroutine also
 * fills in the days left until the latest subscription expires.
 */
package app.purchase2

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import app.notify.setDebouncedClickListener
import com.app.gofast.vpn.R
import com.app.gofast.vpn.databinding.DialogConfirmCancelVipBinding
import com.app.gofast.vpn.databinding.DialogLoggedInGoogleBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Hilt injects the billing manager when the fragment attaches, so onCreateView can read it
 * directly.
 */
@AndroidEntryPoint
class LoggedInGoogleDialog : HiltLoggedInGoogleFragmentBase() {

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Set in onCreateView; the subscription coroutine writes to it later.
     */
    lateinit var binding: DialogLoggedInGoogleBinding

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
        binding = DialogLoggedInGoogleBinding.inflate(inflater, container, false)

        // A missing name or email falls back to the app name, and a missing avatar falls back to a
        // single space given to Glide as the load source.
        val name =
            billingManager.accountLiveData.value?.displayName ?: getString(R.string.app_name)
        val email =
            billingManager.accountLiveData.value?.email ?: getString(R.string.app_name)
        val avatar = billingManager.accountLiveData.value?.photoUrl ?: " "

        binding.txtUserName.text = name
        binding.txtEmail.text = email
        Glide.with(requireContext()).load(avatar).circleCrop().into(binding.imgAvatar)

        var cancelVip: Boolean
        val sharedPreferences: SharedPreferences


        binding.layoutRoot.setDebouncedClickListener { dismiss() }

        binding.txtPolicy.setOnClickListener {
            requireContext().openBrowser(CoreConstants.Url.POLICY)

        }
        binding.btnSignOut.setOnClickListener {
            billingManager.signOutGoogle(requireContext())
            dismiss()
        }

        sharedPreferences =
            requireActivity().getSharedPreferences("GO_Fast_VPN", Context.MODE_PRIVATE)
        // The flag defaults to false, so a subscriber who has never confirmed a cancel sees the
        // cancel button.
        cancelVip = sharedPreferences.getBoolean("cancel_vip", false)
        when (billingManager.isSubscribed) {
            true -> {
                binding.btnVip.visibility = View.GONE
                if (cancelVip) {
                    binding.btnCancel.visibility = View.GONE
                    binding.btnVip.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.GONE
                    // Once a cancel has been confirmed, a subscriber is offered the purchase link
                    // again instead of a second cancel.
                    binding.btnVip.setOnClickListener {
                        val data = VipAccountData.getVip()
                        billingManager.launchPurchaseFlow(data?.linkPlus.toString())
                        dismiss()
                    }

                } else
                    binding.btnCancel.visibility = View.VISIBLE

                // This listener is set for every subscriber, even while the cancel button is
                // hidden because cancel_vip is true.
                binding.btnCancel.setDebouncedClickListener {
                    val dialogCancelVip = DialogConfirmCancelVipBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )

                    // Create alert dialog
                    val alert = AlertDialog.Builder(requireContext()).apply {
                        setView(dialogCancelVip.root)
                        // Because the dialog is not cancelable, only its two buttons close it.
                        setCancelable(false)
                    }.create()

                    dialogCancelVip.btnNoCancel.setDebouncedClickListener { alert.dismiss() }
                    // Confirming opens the subscription page and records cancel_vip, so the next
                    // opening shows the purchase button. It then closes both dialogs.
                    dialogCancelVip.btnCancelVip.setDebouncedClickListener {
                        requireContext().openBrowser(
                            CoreConstants.Url.SUBSCRIPTION_URL
                        )
                        sharedPreferences.edit { putBoolean("cancel_vip", true) }
                        alert.dismiss()
                        dismiss()
                    }
                    // The confirm dialog is shown without waiting for this coroutine; the subtext
                    // updates when the subscription lookup returns.
                    lifecycleScope.launch {
                        updateCancelVipSubtext(this@LoggedInGoogleDialog, dialogCancelVip)
                    }

                    alert.apply {
                        // A ColorDrawable of color 0, which is fully transparent, replaces the
                        // window's default background.
                        window?.setBackgroundDrawable(0.toDrawable())
                        window?.attributes?.apply {
                            windowAnimations = R.style.DialogRatingTheme
                        }
                    }.show()

                }
            }

            false -> {
                binding.btnVip.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.GONE
                binding.btnVip.setOnClickListener {
                    val dataLogin = VipAccountData.getVip()
                    val link = dataLogin?.linkPlus.toString()
                    billingManager.launchPurchaseFlow(link)
                    dismiss()
                }
            }
        }

        // Days left are worked out from whole dates: both today and the expiry are formatted as
        // dd/MM/yyyy and parsed back, which drops the time of day.
        if (billingManager.isSubscribed) {
            MainScope().launch {
                val subscriptionStatus = billingManager.getLatestSubscription()
                subscriptionStatus?.let {
                    try {
                        val dateFormat: DateFormat =
                            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

                        val expiryText = dateFormat.format(Date(it.activeUntilMillisec))

                        val today = dateFormat.parse(dateFormat.format(Date()))
                        val expiredDate = dateFormat.parse(expiryText)
                        // Example: an expiry on 10/03 and today 07/03, at any hour, give three
                        // days of milliseconds divided by 86,400,000, so 3.
                        val remainingDays =
                            ((expiredDate?.time ?: 0) - (today?.time ?: 0)) / (1000 * 60 * 60 * 24)
                        // An expiry already past gives a negative count, which is shown as 0 days.
                        if (remainingDays < 0) binding.txtContentPlan.text =
                            String.format(getString(R.string.day_left), 0)
                        else binding.txtContentPlan.text =
                            String.format(getString(R.string.day_left), remainingDays)

                    } catch (e: Exception) {
                        // Any formatting or parsing failure blanks the plan text.
                        e.printStackTrace()
                        binding.txtContentPlan.text = ""
                    }

                }
            }
        }

        billingManager.accountLiveData.observe(viewLifecycleOwner) {
        }

        return binding.root
    }


}
