/*
 * Client-side proxy that sends a PushMessage together with its callback's binder in one one-way
 * transaction. The parcel holds the interface token, 1, the action, the extras and the callback
 * binder, and both arguments are dereferenced, so neither may be null.
 */
package app.push;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvokeProxy implements PushInvoke {

    public IBinder mRemote;

    public InvokeProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public final void invoke(PushMessage pushMessage, PushCallback pushCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            obtain.writeInt(1);
            obtain.writeString(pushMessage.action);
            obtain.writeBundle(pushMessage.extras);
            obtain.writeStrongBinder(pushCallback.asBinder());

            // A refused transaction is not retried or reported.
            if (!this.mRemote.transact(2, obtain, null, 1)) {
                int version = Stub.VERSION;
            }
        } finally {
            obtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
