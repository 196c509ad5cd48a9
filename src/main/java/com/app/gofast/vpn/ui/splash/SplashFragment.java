/*
 * Runs the splash screen: 1000 ms after the view is ready it starts the anim_scale animation on
 * icAnimSplash, and after transitionDelay milliseconds it navigates to the home destination,
 * sharing iconVpn as the transition element. Each delayed step catches NullPointerException, for
 * example when the binding is gone because the view was destroyed, and logs the message instead of
 * crashing. onCreate makes the window lay out under a transparent status bar.
 */
package com.app.gofast.vpn.ui.splash;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.base.BaseFragment;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.FragmentSplashBinding;

import kotlin.Pair;
import kotlin.Unit;

import app.logging.Logger;

import kotlin.jvm.functions.Function0;

import sd.Intrinsics;


import timber.log.Timber;

public final class SplashFragment extends BaseFragment<FragmentSplashBinding> {
    /**
     * Milliseconds before navigating to home; at the default 1700, the animation has been running
     * for about 700 ms by then.
     */
    public long transitionDelay = 1700L;

    @Override
    public final void onViewReady(View view) {
        Intrinsics.f("view", view);

        // Loaded once and shared by the delayed callback, so both API branches run the same
        // Animation object.
        Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_scale);
        Function0 animateIcon;
        Function0 iconAnimation;
        // Both branches start the same animation; only API 31 and later first make iconVpn visible.
        if (Build.VERSION.SDK_INT >= 31) {
            FragmentSplashBinding binding = getBinding();
            Intrinsics.checkNotNull(binding);
            binding.iconVpn.setVisibility(View.VISIBLE);
            iconAnimation = new Function0() {
                @Override
                public final Object invoke() {
                    try {
                        FragmentSplashBinding currentBinding = SplashFragment.this.getBinding();
                        Intrinsics.checkNotNull(currentBinding);
                        currentBinding.icAnimSplash.startAnimation(animation);
                    } catch (NullPointerException e) {
                        // String.valueOf turns a null message into the text "null", so the log
                        // call always gets a string.
                        String message = String.valueOf(e.getMessage());

                        Object[] os = new Object[0];

                        Logger.log(Timber.Forest, "[GoFastVPN_SplashFragment]", os, 0, message);
                    }

                    return Unit.INSTANCE;
                }
            };
        } else {
            iconAnimation = new Function0() {
                @Override
                public final Object invoke() {
                    try {
                        FragmentSplashBinding currentBinding = SplashFragment.this.getBinding();
                        Intrinsics.checkNotNull(currentBinding);
                        currentBinding.icAnimSplash.startAnimation(animation);
                    } catch (NullPointerException e) {
                        String message = String.valueOf(e.getMessage());

                        Object[] os = new Object[0];

                        Logger.log(Timber.Forest, "[GoFastVPN_SplashFragment]", os, 0, message);
                    }

                    return Unit.INSTANCE;
                }
            };
        }
        animateIcon = iconAnimation;
        runDelayed(animateIcon, 1000L);

        runDelayed(new Function0() {
            @Override
            public final Object invoke() {
                try {
                    Pair[] sharedElements = new Pair[1];
                    FragmentSplashBinding binding = SplashFragment.this.getBinding();
                    Intrinsics.checkNotNull(binding);
                    AppCompatImageView appCompatImageView = binding.iconVpn;
                    String text = SplashFragment.this.getString(R.string.transition_home_name);
                    // The home destination must give its view the same transition name for the
                    // shared-element transition to match.
                    sharedElements[0] = new Pair<>(appCompatImageView, text);
                    FragmentNavigator.Extras options = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(sharedElements);
                    // Only NullPointerException is caught here; navigate throws
                    // IllegalArgumentException if the current destination has no such action, and
                    // that exception propagates.
                    NavHostFragment.findNavController(SplashFragment.this).navigate(R.id.action_splashFragment_to_homeFragment, null, null, options);
                } catch (NullPointerException e) {
                    String message = String.valueOf(e.getMessage());
                    Object[] os = new Object[0];

                    Logger.log(Timber.Forest, "[GoFastVPN_SplashFragment]", os, 0, message);
                }
                return Unit.INSTANCE;
            }
        }, transitionDelay);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lay out behind the status bar and make it transparent
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The transparent colour only shows when the window draws system bar backgrounds and the
        // status bar is not translucent.
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
