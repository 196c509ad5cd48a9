/*
 * Drives the whole app under Robolectric against one BackendServer started for the class. Each
 * test builds MainActivity, lets time pass with run, clicks views, finds dialogs by fragment tag,
 * and checks both the screen and what the server recorded. Time passes in tenths of a second of
 * real sleep plus main-looper time, so that network replies and posted UI work both get to run.
 * Tests that change server state (country, broken servers, subscriptions, remaining time) undo it
 * in finally, because the server outlives a test. endProcess clears static app state after every
 * test.
 */
package com.app.gofast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.app.gofast.vpn.notification.worker.RemindOpenAppNotifyWorker;
import com.app.gofast.vpn.notification.worker.SaturdayNotifyWorker;
import com.app.gofast.vpn.ui.main.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/** The app started as a user starts it, against the backend stand-in: splash, home, connect. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  /**
   * Shared by every test and replaced when a test restarts the backend. Tests read recorded
   * subscriptions, feedback and bad-server reports from it, and set the country, subscriptions and
   * remaining time it answers with.
   */
  private static BackendServer server;

  @BeforeClass
  public static void startBackend() throws Exception {
    server = BackendServer.start();
  }

  @AfterClass
  public static void stopBackend() {
    BackendServer.stop();
  }

  /** As when the process ends: the next test's app finds no engine state, interstitial time, subscriptions database or broadcast receivers of this one's. */
  @After
  public void endProcess() throws Exception {
    de.blinkt.openvpn.core.OpenVPNService.e0 = "";
    app.ads.AdManager.lastInterShownTime = 0L;
    com.tp.inappbilling.room.BillingDatabase.INSTANCE = null;
    // LocalBroadcastManager has no reset, so its private static singleton field is made accessible
    // and set to null. The next getInstance then builds a new manager.
    java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
    broadcasts.setAccessible(true);
    broadcasts.set(null, null);
  }

  private static MainActivity start() {
    // Creates the androidx.startup provider under the app's authority, so its initializers run
    // before the activity is built, as at process start. Tests that drive the lifecycle by hand
    // repeat this call instead of using start.
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.app.gofast.vpn.androidx-startup");
    // setup takes the activity through create, start, resume and becoming visible, so the returned
    // activity is already on screen.
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static androidx.fragment.app.Fragment home(MainActivity activity) {
    // The primary navigation fragment is the navigation host, and the first of its children is the
    // destination on screen. That destination owns dialogs such as LocationDialog and
    // InviteRatingDialog.
    return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
  }

  private static void run(int tenths) throws Exception {
    // Each tenth sleeps 100 ms of real time so background work such as backend calls can progress,
    // then advances the paused main looper by 100 ms and runs what is due. For example, run(50)
    // gives about 5 s of both.
    for (int i = 0; i < tenths; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  @Test
  public void reachesHomeWithTheFirstServerLocation() throws Exception {
    MainActivity activity = start();
    TextView name = null;
    // Up to 100 tenths, about 10 s. The view is looked up again each round because home may not be
    // inflated yet, and the loop stops at the first non-empty name.
    for (int i = 0; i < 100 && (name == null || name.getText().length() == 0); i++) {
      run(1);
      name = activity.findViewById(R.id.tvLocationName);
    }
    assertEquals("United States", String.valueOf(name.getText()));
  }

  /** Open the location chooser from home and pick the second server: home then shows it. */
  @Test
  public void picksAnotherLocation() throws Exception {
    MainActivity activity = start();
    run(50);
    activity.findViewById(R.id.layoutSelectLocation).performClick();
    run(20);
    DialogFragment chooser = (DialogFragment) home(activity).getChildFragmentManager().findFragmentByTag("LocationDialog");
    androidx.recyclerview.widget.RecyclerView list = chooser.getDialog().findViewById(R.id.rcv_list_server);
    // Measured and laid out by hand so the list binds view holders.
    // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    // Position 1 is the second server. The first is the United States location that home shows on
    // start.
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    run(20);
    assertEquals("United Kingdom", String.valueOf(((TextView) activity.findViewById(R.id.tvLocationName)).getText()));
  }

  /** Home's "Upgrade to VIP" opens the VIP screen and schedules the 10-minute reminder; its Go VIP shows the plans with the store's prices. */
  @Test
  public void showsTheVipPlansWithStorePrices() throws Exception {
    MainActivity activity = start();
    run(50);
    activity.findViewById(R.id.btnIAP).performClick();
    run(10);
    // The click enqueues work tagged notify_after_10m. The first get blocks on WorkManager's
    // future, and get(0) takes the first matching request.
    assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(activity).getWorkInfosByTag("notify_after_10m").get().get(0).getState());
    // Robolectric only records started activities, so the VIP screen is built from the intent
    // MainActivity started.
    com.tp.inappbilling.ui.IapVpnActivity vip = Robolectric.buildActivity(
        com.tp.inappbilling.ui.IapVpnActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    vip.findViewById(R.id.btnGoVip).performClick();
    run(30);
    DialogFragment plans = (DialogFragment) vip.getSupportFragmentManager().findFragmentByTag("PurchaseVipDialog");
    assertEquals("$59.99", String.valueOf(((TextView) plans.getDialog().findViewById(R.id.txtPriceYear)).getText()));
  }

  /** Go VIP on the plans: the store's "cancelled" leaves them open and usable again; a purchase the store answers with is registered at the backend and closes them. */
  @Test
  public void buysVipAndTheBackendRegistersIt() throws Exception {
    MainActivity activity = start();
    // The backend files the purchase under this id, which is how the subscription is read back
    // below.
    String account = utils.DeviceUtils.getDeviceId(activity);
    run(50);
    activity.findViewById(R.id.btnIAP).performClick();
    run(10);
    com.tp.inappbilling.ui.IapVpnActivity vip = Robolectric.buildActivity(
        com.tp.inappbilling.ui.IapVpnActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    vip.findViewById(R.id.btnGoVip).performClick();
    run(30);
    android.app.Dialog plans = ((DialogFragment) vip.getSupportFragmentManager().findFragmentByTag("PurchaseVipDialog")).getDialog();
    // Made before any purchase is set, so the store has nothing to return for this attempt.
    plans.findViewById(R.id.btnGoVip).performClick();
    run(10);
    // The dialog must stay open with its progress bar hidden again, so Go VIP can be pressed a
    // second time.
    assertTrue(plans.isShowing() && plans.findViewById(R.id.progressBar).getVisibility() == android.view.View.GONE);
    // Sets an unacknowledged one-year subscription for the next purchase call. The finally block
    // clears it so later tests find no purchase.
    com.android.billingclient.api.BillingTestPurchases.set("subs",
        "{\"productId\":\"com.gofast.produce.one_year\",\"purchaseToken\":\"token-year\",\"acknowledged\":false}", "");
    try {
      plans.findViewById(R.id.btnGoVip).performClick();
      // Waits up to 50 tenths, about 5 s, for the plans dialog to close.
      for (int i = 0; i < 50 && plans.isShowing(); i++) run(1);
      assertTrue(!plans.isShowing());
      // The backend recorded the purchase under the device id, with the product id as its sku.
      assertEquals("com.gofast.produce.one_year", server.subscription(account).get("sku").getAsString());
    } finally {
      com.android.billingclient.api.BillingTestPurchases.clear();
      // The server is shared, so the subscription is removed before later tests run.
      server.unsubscribe(account);
    }
  }

  /** Tap connect, allow the VPN, watch the ad it asks for: home then shows Connected, the spinner gone, the location as current. */
  @Test
  public void connectsToTheSelectedLocation() throws Exception {
    MainActivity activity = start();
    run(50);
    // connect answers the VPN consent and any watch-ad prompt until the status reads Connected.
    assertEquals("Connected", connect(activity));
    run(10);
    assertEquals(android.view.View.GONE, activity.findViewById(R.id.progress).getVisibility());
    assertEquals("Current location", String.valueOf(((TextView) activity.findViewById(R.id.tvCurrentLocation)).getText()));
  }

  /** Outside the first-tier countries ads run: connecting asks for the rewarded ad, and watching it starts the connection. */
  @Test
  public void connectsAfterTheRewardedAd() throws Exception {
    // Makes the backend answer a country outside the first tier for this test only. finally
    // restores US, which every other test expects.
    server.setCountry("VN");
    try {
      MainActivity activity = start();
      run(50);
      assertEquals("Connected", connect(activity));
      assertTrue(App.isRewarded);
    } finally {
      server.setCountry("US");
    }
  }

  /** A VIP user (a subscription the backend holds for the device) who taps "Upgrade to VIP" gets the VIP-success screen. */
  @Test
  public void upgradeRowShowsAVipUserTheVipSuccessScreen() throws Exception {
    String device = ((App) org.robolectric.RuntimeEnvironment.getApplication()).mobileId;
    // Subscribed before start, so the first backend answer already reports this device as VIP.
    server.subscribe(device, "com.gofast.produce.one_month");
    try {
      MainActivity activity = start();
      TextView title = null;
      // Waits up to 10 s for the upgrade row's title to read You are VIP, so that the VIP state
      // has arrived before the tap.
      for (int i = 0; i < 100 && (title == null || !"You are VIP".contentEquals(title.getText())); i++) {
        run(1);
        title = activity.findViewById(R.id.txtTitleIap);
      }
      activity.findViewById(R.id.btnIAP).performClick();
      // Started from MainActivity here, so the activity's shadow recorded the intent.
      assertEquals(com.tp.inappbilling.ui.PurchaseVipSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    } finally {
      server.unsubscribe(device);
    }
  }

  /** Every session's free time is charged: after one past a ten-minute checkpoint, a short next one still counts. */
  @Test
  public void chargesTheFreeTimeOfEverySession() throws Exception {
    MainActivity activity = start();
    String device = ((App) activity.getApplication()).mobileId;
    run(50);
    long afterFirst = 0;
    // Two sessions. The first idles 11 minutes of looper time, past the ten-minute checkpoint, and
    // the second only 1 minute, short of any checkpoint.
    for (int session = 0; session < 2; session++) {
      assertEquals("Connected", connect(activity));
      // Advances the paused looper clock without real waiting, running every timer that falls due
      // in that span.
      ShadowLooper.idleMainLooper(session == 0 ? 11 : 1, TimeUnit.MINUTES);
      // While connected, the same button disconnects.
      activity.findViewById(R.id.btnConnect).performClick();
      run(20);
      // Backend remaining time after the first session: the baseline the second session must
      // lower.
      if (session == 0) afterFirst = server.remainingTime(device);
    }
    assertTrue(server.remainingTime(device) < afterFirst);
  }

  /** A server whose profile names no remote fails: home says so, the server is reported bad, the next tap connects through another, and the one after disconnects. */
  @Test
  public void reportsAFailedServerAndRetriesAnother() throws Exception {
    // us-1 is the server a first connect picks. Marked broken, its profile names no remote.
    server.setServerBroken("us-1", true);
    try {
      MainActivity activity = start();
      run(50);
      assertEquals("Connection failed. Try again.", connect(activity));
      // The bad-server report reaches the backend asynchronously, so the test polls for up to 50
      // tenths.
      for (int i = 0; i < 50 && !server.badServers().containsKey("us-1"); i++) run(1);
      assertTrue(server.badServers().containsKey("us-1"));
      assertEquals("Connected", connect(activity));
      activity.findViewById(R.id.btnConnect).performClick(); // after the retry a tap disconnects
      run(20);
      assertEquals("Not connected", String.valueOf(((TextView) activity.findViewById(R.id.tvStatus)).getText()));
    } finally {
      // Restored so later tests can connect through us-1 again.
      server.setServerBroken("us-1", false);
    }
  }

  /** With the network lost, home says to check the connection, and a tap on connect asks no consent and starts nothing. */
  @Test
  public void warnsWithoutInternetAndDoesNotConnect() throws Exception {
    MainActivity activity = start();
    run(50);
    android.net.ConnectivityManager cm = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    android.net.Network network = cm.getActiveNetwork();
    // Clears the active network for connectivity queries. The shadow notifies no callbacks of
    // this, so each registered NetworkCallback is sent onLost by hand.
    shadowOf(cm).setActiveNetworkInfo(null);
    for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onLost(network);
    run(5);
    assertEquals("Please check your internet connection.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    activity.findViewById(R.id.btnConnect).performClick();
    run(20);
    // No activity was started for a result, so no VPN consent was asked.
    assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    assertEquals("Not connected", String.valueOf(((TextView) activity.findViewById(R.id.tvStatus)).getText()));
  }

  /** Outside the first-tier countries a disconnect shows the interstitial, then the session report; coming back shows the app-open ad. */
  @Test
  public void showsTheAdsOfADisconnectAndOfAReturn() throws Exception {
    server.setCountry("VN");
    try {
      Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.app.gofast.vpn.androidx-startup");
      // An ActivityController instead of start, because this test pauses, stops and restarts the
      // activity itself.
      org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
      run(50);
      connect(main.get());
      main.get().findViewById(R.id.btnConnect).performClick();
      run(40);
      // endProcess resets this static time to 0 after every test, so a positive value was set by
      // this disconnect.
      assertTrue(app.ads.AdManager.lastInterShownTime > 0L);
      DialogFragment report = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("CongratulationDialog");
      assertEquals(2, report.requireArguments().getInt("type_dialog"));
      // Kept to compare with later: coming back must leave a different AppOpenAd in AdManager.
      com.google.android.gms.ads.appopen.AppOpenAd openAd = app.ads.AdManager.appOpenAd;
      // The process lifecycle follows only the first test's application in this JVM: move it as this activity moves.
      androidx.lifecycle.LifecycleRegistry process = (androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
      main.pause().stop();
      run(10);
      // ON_STOP is sent only after the activity has stopped and ON_RESUME only after it has
      // resumed, so the process state stays in step with the activity.
      process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
      main.restart().resume();
      process.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
      run(10);
      assertTrue(openAd != null && openAd != app.ads.AdManager.appOpenAd);
    } finally {
      server.setCountry("US");
    }
  }

  /** With 5 s of free time left on the server, a connection ends by itself when they run out. */
  @Test
  public void endsTheConnectionWhenTheFreeTimeRunsOut() throws Exception {
    MainActivity activity = start();
    String device = ((App) activity.getApplication()).mobileId;
    // With 5000 ms left, the loop below allows up to 10 s, twice the allowance, for the connection
    // to end.
    server.setRemainingTime(device, 5000);
    try {
      run(50);
      assertEquals("Connected", connect(activity));
      TextView status = activity.findViewById(R.id.tvStatus);
      for (int i = 0; i < 100 && "Connected".contentEquals(status.getText()); i++) run(1);
      assertEquals("Not connected", String.valueOf(status.getText()));
    } finally {
      // 1800000 ms, thirty minutes, is the value every test restores.
      server.setRemainingTime(device, 1800000);
    }
  }

  /** Leaving the app schedules the open-app and Saturday reminders; coming back drops them again. */
  @Test
  public void leavingSchedulesTheRemindersAndComingBackDropsThem() throws Exception {
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.app.gofast.vpn.androidx-startup");
    // Controller kept so the test can stop and restart the activity.
    org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    run(50);
    app.pause().stop();
    run(30);
    java.util.Set<String> tags = new java.util.HashSet<>();
    // WorkManager tags each request with its worker's class name, so the collected tags name the
    // scheduled workers. Only ENQUEUED requests count.
    for (WorkInfo work : WorkManager.getInstance(app.get()).getWorkInfosByTag("GOFastVPN").get()) {
      if (work.getState() == WorkInfo.State.ENQUEUED) tags.addAll(work.getTags());
    }
    assertTrue(tags.contains(RemindOpenAppNotifyWorker.class.getName()));
    assertTrue(tags.contains(SaturdayNotifyWorker.class.getName()));
    app.restart().resume();
    run(10);
    // Every request under the tag must be cancelled, not only those just seen.
    // remindersPostNotificationsThatOpenTheApp cancels and prunes all work at its end so none is
    // left over.
    for (WorkInfo work : WorkManager.getInstance(app.get()).getWorkInfosByTag("GOFastVPN").get()) {
      assertEquals(WorkInfo.State.CANCELLED, work.getState());
    }
  }

  /**
   * Taps connect once, then for up to 50 rounds of 0.2 s (about 10 s) answers whatever holds up
   * the connection. A pending VPN consent request gets RESULT_OK, and a showing
   * ConfirmWatchAdDialog gets its watch button pressed. The status text is returned however the
   * wait ends, so callers can assert failure text as well.
   */
  private static String connect(MainActivity activity) throws Exception {
    activity.findViewById(R.id.btnConnect).performClick();
    TextView status = activity.findViewById(R.id.tvStatus);
    for (int i = 0; i < 50 && !"Connected".contentEquals(status.getText()); i++) {
      ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
      // getNextStartedActivityForResult removes the request it returns, so each consent is
      // answered once.
      if (consent != null) shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
      DialogFragment ad = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmWatchAdDialog");
      if (ad != null && ad.getDialog() != null && ad.getDialog().isShowing()) ad.getDialog().findViewById(R.id.btnWatchAd).performClick();
      run(2);
    }
    return String.valueOf(status.getText());
  }

  /** Connect, then disconnect: home says so and the rating dialog asks; "bad" opens the feedback form; sent, the server has it. */
  @Test
  public void disconnectsAndSendsFeedback() throws Exception {
    MainActivity activity = start();
    run(50);
    connect(activity);
    activity.findViewById(R.id.btnConnect).performClick();
    run(20);
    assertEquals("Not connected", String.valueOf(((TextView) activity.findViewById(R.id.tvStatus)).getText()));
    // The rating dialog lives in home's child fragment manager, while the feedback form below
    // lives in the activity's.
    DialogFragment rating = (DialogFragment) home(activity).getChildFragmentManager().findFragmentByTag("InviteRatingDialog");
    rating.getDialog().findViewById(R.id.btnBad).performClick();
    run(10);
    DialogFragment feedback = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AnswersFeedbackDialog");
    feedback.getDialog().findViewById(R.id.feedbackOne).performClick();
    feedback.getDialog().findViewById(R.id.btnYes).performClick();
    // The feedback is posted asynchronously, so the test waits up to 5 s for the server to hold
    // one.
    for (int i = 0; i < 50 && server.feedbacks().isEmpty(); i++) run(1);
    assertEquals("Feedback on VPN: 1_khong_the_ket_noi", server.feedbacks().get(0).get("content").getAsString());
  }

  /** The engine reports running totals: each report adds only its growth to the used data (the stand-in's own reports carry 0 B). */
  @Test
  public void addsEachTrafficReportToTheUsedDataOnce() throws Exception {
    MainActivity activity = start();
    run(50);
    connect(activity);
    for (String total : new String[] {"1.0 MB", "1.5 MB"}) {
      // Both reports carry the same 0.1 MB out and running totals in of 1.0 MB, then 1.5 MB. The
      // expected 1.5 is 1.0 plus the 0.5 growth, whereas adding the totals would give 2.5.
      androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("connectionState")
          .putExtra("state", "CONNECTED").putExtra("duration", "00:00:05").putExtra("byteIn", total).putExtra("byteOut", "0.1 MB"));
    }
    run(5);
    // Read from App.localStorage, with a 0.001 tolerance for float rounding.
    assertEquals(1.5f, ((App) activity.getApplication()).localStorage.getUsedData(), 0.001f);
  }

  /** A location the server no longer has answers no profile: home says the connection failed, starts no engine and reports no server. */
  @Test
  public void failsWithoutConnectingWhenTheServerRefusesTheLocation() throws Exception {
    MainActivity activity = start();
    run(50);
    connect(activity); // the device's last server is now us-1
    activity.findViewById(R.id.btnConnect).performClick();
    run(20);
    // Bad-server reports for us-1 so far, 0 if none. The failed attempt below must not add one.
    int reports = server.badServers().getOrDefault("us-1", 0);
    // Setting the selected location through the view model starts an attempt at a location the
    // backend does not know.
    activity.getViewModel().getSelectedLocation().setValue(new com.app.gofast.vpn.data.model.Location("Atlantis", "ZZ"));
    ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
    if (consent != null) shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
    run(60);
    assertEquals("Connection failed. Try again.", String.valueOf(((TextView) activity.findViewById(R.id.tvStatus)).getText()));
    assertEquals(reports, (int) server.badServers().getOrDefault("us-1", 0));
  }

  /** Free time used up and the app left at once: the free-time-out dialog waits until the app is in front again. */
  @Test
  public void showsTheFreeTimeOutDialogWhenTheAppIsBack() throws Exception {
    // Free time is 0 both in the app's preferences and on the backend, so neither source grants
    // time at start.
    App context = (App) org.robolectric.RuntimeEnvironment.getApplication();
    context.getSharedPreferences("GO_Fast_VPN", 0).edit().putLong("time_remaining", 0).commit();
    server.setRemainingTime(context.mobileId, 0);
    try {
      Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.app.gofast.vpn.androidx-startup");
      org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
      // Sent to the background at once. The dialog must not appear during the following 2 s while
      // the app is stopped.
      main.pause().stop();
      run(20);
      assertEquals(null, main.get().getSupportFragmentManager().findFragmentByTag("FreeTimeOutDialog"));
      main.restart().resume();
      run(5);
      assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("FreeTimeOutDialog") != null);
    } finally {
      server.setRemainingTime(context.mobileId, 1800000);
    }
  }

  /** Without the backend the location chooser ends its wait: the default list replaces the spinner. */
  @Test
  public void chooserShowsTheDefaultLocationsWithoutTheBackend() throws Exception {
    // Stops the shared backend. finally starts a new one and stores it in the static field, since
    // later tests go through it.
    BackendServer.stop();
    try {
      MainActivity activity = start();
      run(50);
      activity.findViewById(R.id.layoutSelectLocation).performClick();
      run(20);
      DialogFragment chooser = (DialogFragment) home(activity).getChildFragmentManager().findFragmentByTag("LocationDialog");
      // The spinner is gone even though no locations came from the backend.
      assertEquals(android.view.View.GONE, chooser.getDialog().findViewById(R.id.progressBar).getVisibility());
    } finally {
      server = BackendServer.start();
    }
  }

  /** A session ended from the notification skips its rating; the next session's disconnect asks again. */
  @Test
  public void asksForARatingAfterASessionEndedFromTheNotification() throws Exception {
    MainActivity activity = start();
    run(50);
    connect(activity);
    // The broadcast marks the disconnect as coming from the notification, and OpenVPNThread.stop
    // then ends the running session.
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("user_disconnect_from_notification"));
    de.blinkt.openvpn.core.OpenVPNThread.stop();
    run(20);
    assertEquals(null, home(activity).getChildFragmentManager().findFragmentByTag("InviteRatingDialog"));
    // A normal connect and tap-disconnect. Its rating dialog must appear, so the notification case
    // skipped only its own session.
    connect(activity);
    activity.findViewById(R.id.btnConnect).performClick();
    run(20);
    assertTrue(home(activity).getChildFragmentManager().findFragmentByTag("InviteRatingDialog") != null);
  }

  /** Home's menu, not signed in: backing out of Sign in with Google keeps the dialog; the Play service's account signs in here and at the backend; sign out clears it. */
  @Test
  public void signsInWithGoogle() throws Exception {
    // Gives the Google account a one-month subscription on the backend, which later shows as 30
    // days left.
    server.subscribe("user@example.com", "com.gofast.produce.one_month");
    MainActivity activity = start();
    run(50);
    activity.findViewById(R.id.btnMenuLeft).performClick();
    run(5);
    DialogFragment notSignedIn = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NotGGAccountDialog");
    notSignedIn.getDialog().findViewById(R.id.layoutLoginAccountGg).performClick();
    // The first sign-in request is answered RESULT_CANCELED.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    run(5);
    assertTrue(notSignedIn.isAdded() && activity.billingManager.getAccount() == null);
    notSignedIn.getDialog().findViewById(R.id.layoutLoginAccountGg).performClick();
    ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
    // The Play service's part: it runs the library's sign-in activity and answers its request with the account.
    SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class,
        new Intent(signIn.intent).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN")).setup().get();
    // SignInAccount's constructor is not public, so it is reached by reflection.
    java.lang.reflect.Constructor<SignInAccount> account = SignInAccount.class.getDeclaredConstructor(String.class, GoogleSignInAccount.class, String.class);
    account.setAccessible(true);
    // The hub starts its own activity for a result. Answering it RESULT_OK with the account under
    // the signInAccount extra lets the hub set its own result.
    shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("signInAccount",
        account.newInstance("user@example.com", GoogleSignInAccount.zaa("1", null, "user@example.com", "Test User", null, null, null, 0L, "1", new java.util.HashSet<>()), "1")));
    run(5);
    // Forwards the hub's result code and intent to MainActivity as the answer to its sign-in
    // request.
    shadowOf(activity).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    run(30);
    // The not-signed-in dialog is gone once the sign-in and the backend call have finished.
    assertTrue(!notSignedIn.isAdded());
    activity.findViewById(R.id.btnMenuLeft).performClick();
    run(10);
    android.app.Dialog signedIn = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InfoGGAccountDialog")).getDialog();
    // Name, email and plan text are joined with spaces and compared as one string.
    assertEquals("Test User user@example.com 30 days left", ((TextView) signedIn.findViewById(R.id.txtUserName)).getText() + " "
        + ((TextView) signedIn.findViewById(R.id.txtEmail)).getText() + " " + ((TextView) signedIn.findViewById(R.id.txtContentPlan)).getText());
    signedIn.findViewById(R.id.btnSignOut).performClick();
    run(5);
    assertEquals(null, activity.billingManager.getAccount());
  }

  /** With a subscription on the server, the account dialog's VIP button opens the VIP screen; Cancel VIP, confirmed, stops the renewal on the server, and the dialog says until when VIP stays. */
  @Test
  public void cancelsVip() throws Exception {
    String device = ((App) org.robolectric.RuntimeEnvironment.getApplication()).mobileId;
    server.subscribe(device, "com.gofast.produce.one_month");
    try {
      MainActivity activity = start();
      run(50);
      activity.findViewById(R.id.btnMenuLeft).performClick();
      run(5);
      DialogFragment account = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NotGGAccountDialog");
      account.getDialog().findViewById(R.id.btnVip).performClick();
      // This screen is started from the application context, so its intent is recorded on the
      // application's shadow, not the activity's.
      com.tp.inappbilling.ui.PurchaseVipSuccessActivity vip = Robolectric.buildActivity(
          com.tp.inappbilling.ui.PurchaseVipSuccessActivity.class, shadowOf(activity.getApplication()).getNextStartedActivity()).setup().get();
      vip.findViewById(R.id.btnCancelVip).performClick();
      run(5);
      android.app.Dialog confirm = ((DialogFragment) vip.getSupportFragmentManager().findFragmentByTag("CancelVipDialog")).getDialog();
      // Captured before confirming and compared once the server holds the cancellation.
      String says = String.valueOf(((TextView) confirm.findViewById(R.id.txtSub)).getText());
      confirm.findViewById(R.id.btnCancelVip).performClick();
      // Polls up to 5 s until the backend shows willRenew as false.
      for (int i = 0; i < 50 && server.subscription(device).get("willRenew").getAsBoolean(); i++) run(1);
      assertEquals(false, server.subscription(device).get("willRenew").getAsBoolean());
      long until = server.subscription(device).get("activeUntilMillisec").getAsLong();
      // The expected date is activeUntilMillisec formatted as dd/MM/yyyy in the default time zone,
      // so the dialog must name the same day.
      assertEquals("Your VIP stays active until " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(until)) + ".", says);
    } finally {
      server.unsubscribe(device);
    }
  }

  /** Notifications denied: home asks; Allow, then a denial with rationale, shows the explain dialog; granting there closes it, and the next start asks nothing. */
  @Test
  public void asksForTheNotificationPermission() throws Exception {
    MainActivity activity = start();
    run(50);
    DialogFragment ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionDialog");
    ask.getDialog().findViewById(R.id.btnRequest).performClick();
    // Set before the denial is delivered, so the app sees that a rationale should be shown and
    // offers the explain dialog.
    shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS, true);
    answerPermission(activity, android.content.pm.PackageManager.PERMISSION_DENIED);
    run(5);
    DialogFragment explain = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExplainDialog");
    explain.getDialog().findViewById(R.id.btnPermission).performClick();
    // Granted on the application before the result arrives, so a permission check at that point
    // finds it granted.
    shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    answerPermission(activity, android.content.pm.PackageManager.PERMISSION_GRANTED);
    run(5);
    assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("ExplainDialog"));
    // A second start in the same test reads the stored permission state and shows no
    // PermissionDialog.
    MainActivity again = start();
    run(50);
    assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("PermissionDialog"));
  }

  /**
   * Delivers one result to the last recorded permission request, as the system would. The request
   * must exist and ask for a single permission.
   */
  private static void answerPermission(Activity activity, int result) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
  }

  /** The reminders the app schedules (open-app, Saturday, sale offer, end of free time), run by WorkManager, post their notifications; a tap opens the app, which logs the open or shows the free-time-out dialog. */
  @Test
  public void remindersPostNotificationsThatOpenTheApp() throws Exception {
    android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
    // Swaps in the test WorkManager, whose driver can mark initial delays as met.
    androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(context);
    metrics.MetricsManager.instance = null; // an earlier test's App.onTerminate stopped the recorder
    // Starts a fresh recorder and points the app's logger at its tracker, so the e3_noti_open
    // events can be read below.
    metrics.MetricsManager.init(context, "test");
    ((App) context).getTpMonitoring().tpLogger = metrics.MetricsManager.tracker;
    // a user who has seen three ads (the sale-offer tier) and whose free time is used up
    context.getSharedPreferences("GO_Fast_VPN", 0).edit().putInt("count", 3).putLong("time_remaining", 0).commit();
    // The backend agrees that no free time is left, so the end-of-free-time notice gets queued.
    server.setRemainingTime(((App) context).mobileId, 0);
    try {
      Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.app.gofast.vpn.androidx-startup");
      org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
      run(50);
      app.pause().stop();
      run(30);
      // Marks the initial delay of every work tagged 1.0.2 as met, so each worker runs and posts
      // its notification now.
      for (WorkInfo work : WorkManager.getInstance(context).getWorkInfosByTag("1.0.2").get()) {
        androidx.work.testing.WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(work.getId());
      }
      // Keyed by title, so the set comparison below requires exactly these four titles.
      java.util.Map<String, android.app.PendingIntent> taps = new java.util.HashMap<>();
      for (android.app.Notification posted : shadowOf(context.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
        taps.put(posted.extras.getString(android.app.Notification.EXTRA_TITLE), posted.contentIntent);
      }
      assertEquals(java.util.Set.of("Stay safe online", "Weekend offer for VIP.", "VIP offer", "Free time is over"), taps.keySet());
      for (android.app.PendingIntent tap : taps.values()) {
        // Each tap's saved intent opens a new MainActivity, as the notification would.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, shadowOf(tap).getSavedIntent()).setup().get();
        if (tap == taps.get("Free time is over")) assertTrue(opened.getSupportFragmentManager().findFragmentByTag("FreeTimeOutDialog") != null);
      }
      java.util.Set<String> opens = new java.util.HashSet<>();
      for (metrics.MetricsManager.Event event : metrics.MetricsManager.instance.getEvents()) {
        // The greedy .*= in replaceAll keeps only what follows the last "= " in the dimensions.
        // For example, text ending in "= D1" gives D1.
        if (event.name.equals("e3_noti_open")) opens.add(event.dimensions.replaceAll(".*= ", ""));
      }
      // Three opens for four notifications: the free-time tap is checked through its dialog
      // instead.
      assertEquals(java.util.Set.of("D1", "saturday", "saleoffd2"), opens);
    } finally {
      server.setRemainingTime(((App) context).mobileId, 1800000);
      WorkManager.getInstance(context).cancelAllWork().getResult().get(); // later tests share this test WorkManager
      // pruneWork drops the finished and cancelled records, so later tag queries start empty.
      WorkManager.getInstance(context).pruneWork().getResult().get();
    }
  }
}
