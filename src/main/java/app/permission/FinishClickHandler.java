/*
 * Click callback for PermissionActivity that sets its settingsOpened flag and then finishes the
 * activity.
 */
package app.permission;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.app.gofast.vpn.ui.dialog.permission.PermissionActivity;

public final class FinishClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PermissionActivity activity;

    public FinishClickHandler(PermissionActivity permissionActivity) {
        super(1);
        this.activity = permissionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        sd.Intrinsics.f("it", (View) obj);
        PermissionActivity permissionActivity = this.activity;
        // The flag is set before finish(), so the activity already holds it by the time finishing
        // takes effect.
        permissionActivity.settingsOpened = true;
        permissionActivity.finish();
        return kotlin.Unit.INSTANCE;
    }

}
