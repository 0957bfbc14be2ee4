/*
 * Binder interface that sends a PushMessage together with a callback binder.
 */
package app.push;

import android.os.IInterface;
import android.os.RemoteException;

public interface PushInvoke extends IInterface {
    void invoke(PushMessage message, PushCallback callback) throws RemoteException;
}
