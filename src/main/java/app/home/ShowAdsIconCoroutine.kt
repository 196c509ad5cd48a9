package app.home

import android.view.View
import com.app.gofast.vpn.ui.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun HomeFragment.showAdsIconCoroutine() {
            // The icon appears two seconds after this starts; binding must still be set then, or
            // its getter throws.
            delay(2000L)
            binding.iconAds.visibility = View.VISIBLE
}
