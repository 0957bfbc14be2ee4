/*
 * Measures screen exposure and engagement for owner and records them as an "_e" event with the
 * milliseconds under "_et". Both timestamps start from SystemClock.elapsedRealtime(), and now is
 * subtracted from them, so now must come from that same clock. Each successful record calls
 * timeoutTask.a() and then c with 3,600,000 ms, which is one hour.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import h7.nb_2;

import java.util.Objects;

public final class EngagementTimer {
    public final p7_2 owner;

    public final o_2 timeoutTask;

    /**
     * Moved to now on every successful record, whether or not an event is sent.
     */
    public long lastExposureTime;

    /**
     * Moved only when an event is actually sent.
     */
    public long lastEngagementTime;

    public EngagementTimer(p7_2 owner) {
        this.owner = owner;
        this.timeoutTask = new m7_2(this, owner.a);
        Objects.requireNonNull((y6.c_2) owner.a.n);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastEngagementTime = elapsedRealtime;
        this.lastExposureTime = elapsedRealtime;
    }

    @WorkerThread
    public final boolean recordEngagement(boolean force, boolean skipEvent, long now) {
        this.owner.h();
        this.owner.i();
        nb_2.b();
        // Wall-clock time is stored in t().n whenever flag d0 is off. When d0 is on, it is stored
        // only if owner.a.g() is true.
        if (this.owner.a.g.v(null, k2_2.d0)) {
            if (this.owner.a.g()) {
                h3_2 timestamp = this.owner.a.t().n;
                Objects.requireNonNull((y6.c_2) this.owner.a.n);
                timestamp.b(System.currentTimeMillis());
            }
        } else {
            h3_2 timestamp = this.owner.a.t().n;
            Objects.requireNonNull((y6.c_2) this.owner.a.n);
            timestamp.b(System.currentTimeMillis());
        }
        long elapsed = now - this.lastExposureTime;
        // Example: 600 ms of exposure with force false logs, returns false and leaves both
        // timestamps unchanged, so exposure keeps accumulating.
        if (!force && elapsed < 1000) {
            this.owner.a.b().n.b("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsed));
            return false;
        }
        if (!skipEvent) {
            // With an event, _et is measured from the last engagement. With skipEvent it holds
            // exposure time only, and no "_e" is logged.
            elapsed = now - this.lastEngagementTime;
            this.lastEngagementTime = now;
        }
        this.owner.a.b().n.b("Recording user engagement, ms", Long.valueOf(elapsed));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean configFlag = this.owner.a.g.x();
        i8_2.x(this.owner.a.x().o(!configFlag), bundle, true);
        if (!skipEvent) {
            this.owner.a.v().p("auto", "_e", bundle);
        }
        this.lastExposureTime = now;
        this.timeoutTask.a();
        this.timeoutTask.c(3600000L);
        return true;
    }
}
