/*
 * Rebuilds a PushMessage from a parcel and allocates PushMessage arrays, the two operations
 * Parcelable.Creator requires.
 */
package app.push;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    public ParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PushMessage(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PushMessage[size];
    }
}
