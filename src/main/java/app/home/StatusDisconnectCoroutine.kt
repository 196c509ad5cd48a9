/*
 * Resets the home screen to its not-connected look after a one-second pause, then clears the
 * connection flags. hasConnected chooses between fading out the connected background and info
 * view, or hiding them at once when no connection was shown. Both branches re-enable location
 * picking, stop the progress animation, and show the disconnect icon and the not-connected text.
 */
package app.home

import android.view.View
import android.view.animation.AnimationUtils
import com.app.gofast.vpn.R
import com.app.gofast.vpn.ui.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun HomeFragment.statusDisconnectCoroutine() {
            // Waits one second first; binding must still be set then, or its getter throws.
            delay(1000L)
            // Reading hasConnected after the delay lets a connection recorded during the pause
            // still get the faded exit.
            if (hasConnected) {
                hasConnected = false
                binding.bgConnected.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_smooth_gone))
                binding.layoutSelectLocation.isEnabled = true
                binding.tvCurrentLocation.text = resources.getString(R.string.selected_location)
                binding.viewInfoConnected.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_smooth_gone))
                binding.progress.visibility = View.GONE
                binding.progress.cancelAnimation()
                binding.bgConnected.visibility = View.GONE
                binding.btnConnect.setImageResource(R.drawable.ic_disconnect)
                binding.tvStatus.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_smooth_status))
                binding.tvStatus.text = getString(R.string.not_connected)
            } else {
                hasConnected = false
                binding.bgConnected.visibility = View.GONE
                binding.layoutSelectLocation.isEnabled = true
                binding.tvCurrentLocation.text = resources.getString(R.string.selected_location)
                // With no prior connection, the info view is hidden at once instead of faded.
                binding.viewInfoConnected.visibility = View.GONE
                binding.progress.visibility = View.GONE
                binding.progress.cancelAnimation()
                binding.bgConnected.visibility = View.GONE
                binding.btnConnect.setImageResource(R.drawable.ic_disconnect)
                binding.tvStatus.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_smooth_status))
                binding.tvStatus.text = getString(R.string.not_connected)
            }
            // Both branches reach this, so every call leaves firstLaunch true and
            // connectingInProgress false.
            firstLaunch = true
            connectingInProgress = false
}
