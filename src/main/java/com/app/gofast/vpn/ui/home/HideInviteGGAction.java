package com.app.gofast.vpn.ui.home;

import android.view.View;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;

import id.Unit;

import rd.Function0;

import sd.Intrinsics;
import sd.Lambda;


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
        Intrinsics.c(binding);
        binding.btnInviteGG.setVisibility(View.GONE);

        return Unit.a;
    }
}
