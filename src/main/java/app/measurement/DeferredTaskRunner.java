/*
 * Runnable that calls runDeferredWork on its DeferredTarget's owner each time it runs.
 */
package app.measurement;

public final class DeferredTaskRunner implements Runnable {
    public final DeferredTarget target;

    public DeferredTaskRunner(DeferredTarget deferredSink, boolean flag) {
        this.target = deferredSink;
    }

    @Override
    public final void run() {
        this.target.owner.runDeferredWork();
    }
}
