/*
 * Deprecated Parcelable base with no fields: writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so CREATOR rebuilds an empty instance. bind takes a ViewHolder and
 * dialog but does nothing here.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class ParcelableBean implements Parcelable {
    public static final Parcelable.Creator<ParcelableBean> CREATOR = new Parcelable.Creator<ParcelableBean>() {
        @Override
        public ParcelableBean createFromParcel(Parcel source) {
            return new ParcelableBean(source);
        }

        @Override
        public ParcelableBean[] newArray(int size) {
            return new ParcelableBean[size];
        }
    };


    public ParcelableBean(Parcel in) {
    }

    public ParcelableBean() {
    }


    public void bind(ViewHolder viewHolder, BaseBottomDialog dialog) {

    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
