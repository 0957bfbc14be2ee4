/*
 * Client-side proxy that sends a PushMessage through a remote binder. The parcel holds the
 * interface token, then 1 followed by the action and extras, or only 0 for a null message. If the
 * binder refuses the transaction and CallbackStub has a default implementation, that
 * implementation receives the message instead.
 */
package app.push;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackProxy implements PushCallback {

    public static PushCallback sDefaultImpl;
    public IBinder mRemote;

    public CallbackProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public final void call(PushMessage pushMessage) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("cn.asus.push.IAIDLCallback");
            if (pushMessage != null) {
                obtain.writeInt(1);
                obtain.writeString(pushMessage.action);
                obtain.writeBundle(pushMessage.extras);
            } else {
                obtain.writeInt(0);
            }
            // Flag 1 with no reply parcel makes the call one-way, so it returns without waiting
            // for the other side.
            boolean transact = this.mRemote.transact(1, obtain, null, 1);
            if (!transact && CallbackStub.getDefaultImpl() != null){
                CallbackStub.getDefaultImpl().call(pushMessage);
                return;
            }
        } finally {
            // The parcel is recycled even when transact throws.
            obtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
