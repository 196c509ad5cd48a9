package app.parcel;

import com.google.android.gms.tasks.Task;

/**
 * Each call to get returns an i_2 of ProviderResult.
 */
public interface KeyProvider {
    Task<ProviderResult> get();
}
