/*
 * Client for the measurement service. The constructor passes fixed settings to ServiceClient, and
 * createInterface turns a received binder into a callable interface. The two string getters supply
 * the service descriptor and the start action.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.client.ServiceClient;

public final class MeasurementServiceClient extends ServiceClient {
    public MeasurementServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface createInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // queryLocalInterface returns the in-process implementation when the binder lives in this
        // process. Otherwise calls go through a MeasurementServiceProxy over the binder. The
        // descriptor looked up is the same string that getServiceDescriptor returns.
        if (iInterface instanceof MeasurementServiceInterface) {
            return (MeasurementServiceInterface)iInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
