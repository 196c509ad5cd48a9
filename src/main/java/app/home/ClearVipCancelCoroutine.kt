/*
 * When billingManager reports no VIP cancellation, writes cancel_vip as false into the GO_Fast_VPN
 * preferences, applied asynchronously.
 */
package app.home

import com.app.gofast.vpn.ui.home.HomeFragment

suspend fun HomeFragment.clearVipCancelCoroutine() {
            if (!billingManager.isVipCancelled()) {
                this@clearVipCancelCoroutine.requireContext().getSharedPreferences("GO_Fast_VPN", 0).edit().putBoolean("cancel_vip", false).apply()
            }
}
