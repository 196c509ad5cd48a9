/*
 * Hilt component entry point that fills ChooseLocationFragment's injected fields.
 */
package app.chooselocation;

public interface LocationInjector {
    void injectChooseLocationFragment(ChooseLocationFragment chooseLocationFragment);
}
