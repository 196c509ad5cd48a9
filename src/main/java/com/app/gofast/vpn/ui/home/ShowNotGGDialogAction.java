/*
 * Click callback that takes the clicked View and shows NotLoggedInGoogleDialog on the host
 * activity's fragment manager under the tag NotGGAccountDialog. requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.app.gofast.vpn.ui.home;

import android.view.View;

import app.purchase2.NotLoggedInGoogleDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowNotGGDialogAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ShowNotGGDialogAction(HomeFragment homeFragment) {
        super(1);
        fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (View)obj);
        (new NotLoggedInGoogleDialog()).show(fragment.requireActivity().getSupportFragmentManager(), "NotGGAccountDialog");

        return Unit.INSTANCE;
    }
}
