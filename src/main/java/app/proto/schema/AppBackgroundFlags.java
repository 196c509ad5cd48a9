/*
 * Registers four measurement lifecycle flags on one builder and exposes a single one through
 * isEnabled: the app-in-background parameter boolean, which defaults to false.
 */
package app.proto.schema;

import android.net.Uri;

public final class AppBackgroundFlags implements FlagSource {
    public static final FlagHolder flag;

    static {
        Uri uri = FlagUriProvider.getUri();
        FlagBuilder flagBuilder = new FlagBuilder(uri, false, true);
        flagBuilder.withLong("measurement.id.lifecycle.app_in_background_parameter", 0L);
        flagBuilder.withBoolean("measurement.lifecycle.app_backgrounded_tracking", true);
        // Only this call's result is kept; the results of the other three calls are discarded.
        flag = flagBuilder.withBoolean("measurement.lifecycle.app_in_background_parameter", false);
        flagBuilder.withLong("measurement.id.lifecycle.app_backgrounded_tracking", 0L);
    }

    @Override // app.proto.schema.FlagSource
    public final boolean isEnabled() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
