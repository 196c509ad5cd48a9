package com.app.gofast.vpn;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.app.gofast.vpn.ui.main.MainActivity;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/** The app started as a user starts it: splash, then home with the first location of the backend's list. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    BackendServer.start();
  }

  @AfterClass
  public static void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void reachesHomeWithTheFirstServerLocation() throws Exception {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.app.gofast.vpn.androidx-startup");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TextView name = null;
    for (int i = 0; i < 100 && (name == null || name.getText().length() == 0); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      name = activity.findViewById(R.id.tvLocationName);
    }
    assertEquals("United States", String.valueOf(name.getText()));
  }
}
