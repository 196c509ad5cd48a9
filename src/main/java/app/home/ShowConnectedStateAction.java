/*
 * A no-argument callback that switches the home screen to its connected look. It shows the
 * connected info panel and background with fade-in animations, sets the connect button image and
 * status text, stops and hides the progress view, resets the location label and enables location
 * selection. A NullPointerException raised along the way is caught and logged, and the callback
 * returns Unit in every case.
 */
package app.home;

import timber.log.Timber;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;
import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowConnectedStateAction extends Lambda implements Function0 {
    public final FragmentHomeBinding binding;
    public final HomeFragment fragment;

    public ShowConnectedStateAction(FragmentHomeBinding fragmentHomeBinding, HomeFragment homeFragment) {
        super(0);
        this.binding = fragmentHomeBinding;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        try {
            this.binding.viewInfoConnected.setVisibility(View.VISIBLE);
            this.binding.btnConnect.setImageResource(R.drawable.ic_connected);
            this.binding.viewInfoConnected.startAnimation(AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.fade_in_smooth));
            this.binding.tvStatus.setText(this.fragment.getString(R.string.connected));
            this.binding.tvStatus.startAnimation(AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.fade_in_smooth_status));
            this.binding.bgConnected.setVisibility(View.VISIBLE);
            this.binding.bgConnected.startAnimation(AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.bgconnected_when_open_home));
            this.binding.progress.cancelAnimation();
            this.binding.progress.setVisibility(View.GONE);
            this.binding.tvCurrentLocation.setText(this.fragment.getResources().getString(R.string.current_location));
            this.binding.layoutSelectLocation.setEnabled(true);
            // The device vibrates only while the fragment's firstLaunch flag is set.
            if (this.fragment.firstLaunch) {
                this.fragment.vibrate();
            }
        } catch (NullPointerException e) {
            String valueOf = String.valueOf(e.getMessage());
            app.logging.Logger.log(Timber.Forest, "[GoFastVPN_HomeFragment]", new Object[0], 0, valueOf);
        }
        return Unit.INSTANCE;
    }
}
