/*
 * Runnable whose behaviour is chosen by kind, with target and argument cast to match it. Kind 0
 * stores a flag lookup for owner's q().m() value into an AtomicReference and then notifies a
 * thread waiting on it. Any other kind sends argument as consent settings through client.d and
 * logs on a null service or a RemoteException. A kind paired with the wrong argument types fails
 * with ClassCastException in run.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCallbackTask implements Runnable {
    public final int kind;

    public final Object target;
    public final Object argument;

    public ServiceCallbackTask(b3_2 source, Object argument, int kind) {
        this.kind = kind;
        this.target = source;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // notify must hold the monitor of the same reference a waiter uses. Calling it in
                // finally wakes the waiter even if the lookup throws.
                synchronized ((AtomicReference) this.argument) {
                    try {
                        AtomicReference reference = (AtomicReference) this.argument;
                        y5_2 owner = (y5_2) this.target;
                        reference.set(owner.a.g.v(owner.a.q().m(), k2_2.K));
                    } finally {
                        ((AtomicReference) this.argument).notify();
                    }
                }
                return;
            default:
                c7_2 client = (c7_2) this.target;
                IMeasurementService service = client.d;
                if (service == null) {
                    // With client.d null, nothing is sent and only an error is logged.
                    client.a.b().f.a("Failed to send consent settings to service");
                } else {
                    try {
                        Objects.requireNonNull((l8_2) this.argument, "null reference");
                        service.setConsentSettings((l8_2) this.argument);
                        ((c7_2) this.target).s();
                    } catch (RemoteException e) {
                        ((c7_2) this.target).a.b().f.b("Failed to send consent settings to the service", e);
                    }
                }
                return;
        }
    }
}
