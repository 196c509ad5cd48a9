/*
 * Fills a HomeFragment's injected fields; FragmentInjectorBase includes this interface.
 */
package app.home;

import com.app.gofast.vpn.ui.home.HomeFragment;

/**
 * Injects a HomeFragment's fields; the fragment component implements it.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
