/*
 * Runs on its own thread and calls the clock's forceRefresh repeatedly, pausing 300 ms after each
 * call, and stops as soon as the synced flag is set.
 */
package app.network;

public final class RefreshTask implements Runnable {
    public final NtpClock ntpClock;

    public RefreshTask(NtpClock clock) {
        ntpClock = clock;
    }

    @Override public void run() {
        int count = 0;
        // Retry until synced, at most four attempts
        while((!ntpClock.synced && count <= 3)) {
            count += 1;
            ntpClock.forceRefresh();
            try {
                Thread.sleep(300);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
