/*
 * Lets BaseMainActivity inject MainActivity's fields by casting its component to this type.
 */
package com.app.gofast.vpn.ui.main;

/**
 * Implemented by the activity component; BaseMainActivity calls it once to inject a MainActivity.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
