package app.parcel;

import com.google.android.gms.tasks.Task;

/**
 * Each call to get returns a Task of ProviderResult.
 */
public interface KeyProvider {
    Task<ProviderResult> get();
}
