package com.app.gofast.vpn.ui.home;

import android.view.View;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Callback that hides the invite button; GONE, so the button also gives up its layout space.
 */
public final class HideInviteGGAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public HideInviteGGAction(HomeFragment homeFragment) {
        super(0);
        fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        FragmentHomeBinding binding = fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.btnInviteGG.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }
}
