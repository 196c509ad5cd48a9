/*
 * Boots the app's launcher activity under Robolectric while BackendServer runs, advances wall time
 * and main-looper time together for a set number of seconds, then prints the visible texts and
 * saves a PNG of the window. The server starts once before the test and stops after it, so every
 * request the activity makes during the run has something to answer it. Inside run the order
 * matters: the startup provider is set up before the activity is built, and texts and pixels are
 * read only after the clock loop, when the screen has settled.
 */
package com.app.gofast.vpn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/**
 * "Starts the program": starts the backend stand-in (stubs/server), launches the manifest's LAUNCHER activity
 * under Robolectric, lets it run a few seconds, prints the texts the screen shows and saves a screenshot.
 * Not matched by Surefire's default includes; run it with:  mvn -q test -Dtest=RunApp
 * Options: -Dapp.activity=fully.qualified.Activity  -Dapp.screenshot=target/screenshots/app.png  -Dapp.seconds=6
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
  @BeforeClass
  public static void startBackend() throws Exception {
    BackendServer.start();
  }

  @AfterClass
  public static void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void run() throws Exception {
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    // The app.activity property wins over the manifest's launcher; with neither, name stays null
    // and the next line stops with a hint.
    String name = System.getProperty("app.activity", intent == null ? null : intent.getComponent().getClassName());
    if (name == null) throw new IllegalStateException("no LAUNCHER activity in the manifest; pass -Dapp.activity=...");
    // asSubclass throws ClassCastException for a class that is no Activity, so a wrong name fails
    // before any setup runs.
    Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, pkg + ".androidx-startup"); // the manifest's startup provider, as Android runs it first
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    long seconds = Long.getLong("app.seconds", 6);
    // With app.seconds=6 this makes 60 rounds of 100 ms, about 6 s of real time in which other
    // threads can work and 6 s of looper time in which delayed main-thread tasks fall due.
    for (int i = 0; i < seconds * 10; i++) { // the app's own clock and the backend calls both move on
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
    View decor = activity.getWindow().getDecorView();
    printTexts(decor);
    // createBitmap throws on a zero width or height, so the decor must already have been measured
    // and laid out by setup().
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bmp));
    // A relative path resolves against the working directory.
    File out = new File(System.getProperty("app.screenshot", "target/screenshots/app.png")).getAbsoluteFile();
    // Creates target/screenshots on a first run, which the stream below would otherwise fail to
    // open.
    out.getParentFile().mkdirs();
    // PNG is lossless, so the quality value 100 has no effect.
    try (FileOutputStream os = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
    System.out.println("Started " + name + "; screenshot: " + out);
  }

  /** Prints every shown text of the view tree, one line each, with its view's id name. */
  private static void printTexts(View v) {
    // A hidden or gone view returns before its children, so nothing under a hidden container is
    // printed, even children that are visible themselves.
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      // Only the bare entry name is printed, for example "title: ", not the package or type; a
      // view without an id gets no prefix.
      String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()) + ": ";
      System.out.println("  " + id + ((TextView) v).getText());
    }
    if (v instanceof ViewGroup) {
      // Depth first, each parent before its children, and children in the group's own order.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }
  }
}
