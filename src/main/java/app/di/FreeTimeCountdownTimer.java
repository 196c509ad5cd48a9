/*
 * Countdown for the free usage time, ticking once per second. Each tick logs the remaining
 * milliseconds and sends a local broadcast "time_remain_count" with the extra "freeTimeRemain".
 * When the count ends, it asks App to schedule the time-limit check, send the stop broadcast and
 * mark the timer as no longer running, in that order.
 */
package app.di;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.gofast.vpn.App;

import app.logging.Logger;

import timber.log.Timber;

public final class FreeTimeCountdownTimer
	extends CountDownTimer
{
	public final App app;

	@Override
	public void onFinish()
	{
		app.scheduleTimeLimitCheck();
		app.sendStopBroadcast();
		app.setTimerRunning(false);
	}

	@Override
	public void onTick(long millisUntilFinished)
	{
		Logger.log(Timber.Forest, "[GoFastVPN_App]", new Object[0], 0, "onTick time = " + millisUntilFinished);
		LocalBroadcastManager.getInstance(app.getApplicationContext())
			.sendBroadcast(new Intent("time_remain_count").putExtra("freeTimeRemain", millisUntilFinished));
	}

	public FreeTimeCountdownTimer(long millisInFuture, App app)
	{
		// The tick interval is 1000 ms; for example, 60000 ms in the future gives about 60 ticks
		// before onFinish.
		super(millisInFuture, 1000L);
		this.app = app;
	}
}
