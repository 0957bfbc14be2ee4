/*
 * Runnable that re-posts itself through host.a().r when h7.a3_2.b() is true. Otherwise it zeroes
 * task.c and calls task.b() only if c was nonzero.
 */
package app.measurement;

public final class EngagementFlushTask implements Runnable {
    public final o_2 task;

    public final w4_2 host;
 

    public EngagementFlushTask(o_2 task, w4_2 host) {
        this.task = task;
        this.host = host;
    }
    @Override
    public final void run() {
        w4_2 host = this.host;
        host.d();
        if (h7.a3_2.b()) {
            host.a().r(this);
            return;
        }
        // c is read before it is zeroed, so a given nonzero value triggers task.b() at most once
        // per run.
        boolean pending = this.task.c != 0;
        this.task.c = 0L;
        if (pending) {
            this.task.b();
        }
    }

}
