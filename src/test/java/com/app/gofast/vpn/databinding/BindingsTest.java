/*
 * For each listed view-binding class, calls its static inflate(LayoutInflater) by reflection and
 * checks that every public View field was bound. It then checks that the navigation host starts at
 * the splash destination. A single bare FragmentActivity supplies the themed inflater for all
 * layouts. Its fragment factory is swapped before any inflation, so that only the NavHostFragment
 * from activity_main is built for real.
 */
package com.app.gofast.vpn.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import com.app.gofast.vpn.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Inflates every layout through its binding class: a missing view, a wrong class or a missing root tag fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsTest {
  /**
   * Kept by hand: a binding left out of this list is never inflated or checked.
   */
  private static final Class<?>[] BINDINGS = {
    ActivityIapVpnBinding.class, ActivityMainBinding.class, ActivityPurchaseVipSuccessBinding.class,
    DialogAnswerFeedbackBinding.class, DialogConfirmCancelVipBinding.class, DialogConfirmIapBinding.class,
    DialogConfirmWatchAdBinding.class, DialogConnectSuccessBinding.class, DialogEndOfVipBinding.class,
    DialogExplainPermissionBinding.class, DialogFreeTimeOutBinding.class, DialogInfoGoogleAccountBinding.class,
    DialogInfoProductBinding.class, DialogInviteLoginGgBinding.class, DialogInviteLoginGoogleBinding.class,
    DialogLoadingAdBinding.class, DialogLoadingBinding.class, DialogLoggedInGoogleBinding.class,
    DialogNotInfoGoogleBinding.class, DialogNotLogInGoogleBinding.class, DialogNotificationPermissionBinding.class,
    DialogOpenRatingProcessBinding.class, DialogPurchaseVipBinding.class, DialogRequestReviewBinding.class,
    DialogSaleOffBinding.class, DialogThankYouBinding.class, FragmentChooseLocationBinding.class,
    FragmentHomeBinding.class, FragmentSplashBinding.class, LayoutItemCountryBinding.class,
  };

  @Test
  public void everyLayoutInflatesThroughItsBinding() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
    // Set before the inflater is taken, so the style attributes the layouts use resolve against
    // AppTheme.
    activity.setTheme(R.style.AppTheme);
    // activity_main hosts the nav graph; its screens are not under test here, so they become plain fragments.
    activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
      @Override
      public Fragment instantiate(ClassLoader classLoader, String className) {
        // Only NavHostFragment goes through the default instantiation. Any other class name, such
        // as a destination of the graph, gets an empty Fragment, so that screen's own code never
        // runs.
        return className.equals(NavHostFragment.class.getName()) ? super.instantiate(classLoader, className) : new Fragment();
      }
    });
    LayoutInflater inflater = activity.getLayoutInflater();
    for (Class<?> cls : BINDINGS) {
      // The method is static, hence the null receiver. An error during inflation arrives wrapped
      // in InvocationTargetException and fails the test with the layout's cause.
      Object binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
      assertNotNull(cls.getSimpleName(), binding);
      // getFields lists public fields only. Public fields whose type is not a View are skipped by
      // the check below.
      for (Field field : cls.getFields()) {
        if (View.class.isAssignableFrom(field.getType())) {
          assertNotNull(cls.getSimpleName() + "." + field.getName(), field.get(binding));
        }
      }
    }
    // The nav graph starts at the splash screen.
    assertEquals(R.id.splashFragment, NavHostFragment.findNavController(
        activity.getSupportFragmentManager().getFragments().get(0)).getCurrentDestination().getId());
  }
}
