/*
 * Tracks consecutive failed responses and the earliest time the next attempt is allowed; all state
 * is guarded by the instance lock.
 */
package retry;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;

import timing.Clock;

public class RetryPolicy {
    public final Clock clock = Clock.defaultClock();

    @GuardedBy("this")
    public int failureCount;

    @GuardedBy("this")
    public long nextAttemptTime;

    public static final long dayMillis = TimeUnit.HOURS.toMillis(24);
    public static final long thirtyMinutesMillis = TimeUnit.MINUTES.toMillis(30);

    public synchronized boolean canAttempt() {
        // With no failures an attempt is always allowed; otherwise it is allowed only once the
        // clock passes nextAttemptTime.
        return 0 == failureCount || clock.now() > nextAttemptTime;
    }

    public void onResponseCode(int responseCode) {
        synchronized (this) {
            // 2xx, 401 and 404 reset failureCount, which alone reopens canAttempt; nextAttemptTime
            // is left unchanged.
            boolean successful = 200 <= responseCode && responseCode < 300 || responseCode == 401 || responseCode == 404;
            if (successful) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                return;
            }
            this.failureCount++;
            long backoffMillis;
            synchronized (this) {
                // 429 and 5xx wait 2^failureCount plus 0 to 999 random ms, capped at thirty
                // minutes, so a third straight 503 waits 8 to 1007 ms. Any other failure waits a
                // full day.
                if (!(responseCode == 429 || 500 <= responseCode && responseCode < 600))
                    backoffMillis = dayMillis;
                else
                    backoffMillis = (long) Math.min(Math.pow(2.0, (double) this.failureCount) + (long) (Math.random() * 1000.0), thirtyMinutesMillis);
            }
            this.nextAttemptTime = clock.now() + backoffMillis;
        }
    }
}
