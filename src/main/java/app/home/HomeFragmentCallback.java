package app.home;

import com.app.gofast.vpn.ui.home.HomeFragment;

/**
 * Receives a HomeFragment instance; implementers decide what to do with it.
 */
public interface HomeFragmentCallback {
    void onHomeFragment(HomeFragment homeFragment);
}
