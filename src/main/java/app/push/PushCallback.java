/*
 * Binder interface that receives one PushMessage per call.
 */
package app.push;

import android.os.IInterface;
import android.os.RemoteException;

public interface PushCallback extends IInterface {
    void call(PushMessage message) throws RemoteException;
}
