/*
 * Handles one row click for CountryAdapter by passing the captured position and Location to the
 * adapter's onItemClick callback, and returns Unit as the Kotlin function type requires.
 */
package app.country;

import android.view.View;

import com.app.gofast.vpn.data.model.Location;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryClickListener extends Lambda implements Function1 {
    public final CountryAdapter adapter;
    public final int position;
    public final Location location;

    public CountryClickListener(CountryAdapter adapter, int position, Location location) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.location = location;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "");
        // The callback is read at click time, so one set after binding still takes effect; a null
        // callback makes the click do nothing.
        Function2 function2 = adapter.onItemClick;
        if (function2 != null) {
            function2.invoke(this.position, this.location);
        }
        return Unit.INSTANCE;
    }
}
