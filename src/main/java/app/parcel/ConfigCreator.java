/*
 * Rebuilds a Config from a Parcel by reading tagged fields while dataPosition stays below end. It
 * then builds Config from the boolean, string and two ints it found, and any field absent from the
 * parcel keeps its default of false, null or 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int first = 0;
        int second = 0;
        boolean flag = false;
        int end = SafeParcelReader.r(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id. Ids 1 to 4
            // fill flag, text, first and second in that order, and any other id is passed to q
            // with its header.
            char fieldId = (char) header;
            if (fieldId == 1) {
                flag = SafeParcelReader.k(parcel, header);
            } else if (fieldId == 2) {
                text = SafeParcelReader.e(parcel, header);
            } else if (fieldId == 3) {
                first = SafeParcelReader.n(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.q(parcel, header);
            } else {
                second = SafeParcelReader.n(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new Config(flag, text, first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Config[size];
    }
}
