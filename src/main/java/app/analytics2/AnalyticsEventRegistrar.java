/*
 * Registers an event listener with a measurement object by wrapping it in a delegate and recording
 * the listener and delegate as a pair in the shared listeners list. The duplicate check runs under
 * a lock on that list. Registration is then tried directly on the service. When no service is set,
 * or the call throws, the work goes to the measurement's executor as a task.
 */
package app.analytics2;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.measurement.MeasurementEventListener;
import h7.AppMeasurementImpl;
import h7.EventListenerDelegate;
import h7.RegisterListenerTask;

public class AnalyticsEventRegistrar {

    public final AppMeasurementImpl appMeasurement;

    public AnalyticsEventRegistrar(AppMeasurementImpl appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    public void registerOnEventListener(@NonNull OnEventListener listener) {
        AppMeasurementImpl measurement = appMeasurement;
        EventListenerDelegate delegate;
        // The check and the add share one lock, so two threads cannot both register the same
        // listener. Equality is tested with equals on each pair's first element.
        synchronized (measurement.listeners) {
            for (int i = 0; i < measurement.listeners.size(); i++) {
                if (listener.equals(((Pair) measurement.listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            delegate = new EventListenerDelegate(listener);
            measurement.listeners.add(new Pair(listener, delegate));
        }
        // The pair stays in the list whether or not the direct call succeeds.
        if (measurement.service != null) {
            try {
                measurement.service.registerOnMeasurementEventListener(delegate);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Fall back to registering on the executor's thread
        RegisterListenerTask task = new RegisterListenerTask(measurement, delegate, 1);
        measurement.executor.execute(task);
    }

    public interface OnEventListener extends MeasurementEventListener {
    }
}
