/*
 * Rebuilds a Token from a Parcel by reading tagged fields while dataPosition stays below end. It
 * then passes the string, the binder and two booleans to the Token constructor, and any absent
 * field stays null or false.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int end = SafeParcelReader.r(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Id 1 is the text,
            // 2 the binder, and 3 and 4 the two flags, and any other id is handed to q with its
            // header.
            char fieldId = (char) header;
            if (fieldId == 1) {
                text = SafeParcelReader.e(parcel, header);
            } else if (fieldId == 2) {
                binder = SafeParcelReader.m(parcel, header);
            } else if (fieldId == 3) {
                firstFlag = SafeParcelReader.k(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.q(parcel, header);
            } else {
                secondFlag = SafeParcelReader.k(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new Token(text, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Token[size];
    }
}
