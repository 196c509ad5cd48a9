package app.parcel;

import k7.i_2;

/**
 * Each call to get returns an i_2 of ProviderResult.
 */
public interface KeyProvider {
    i_2<ProviderResult> get();
}
