/*
 * Holds an optional user record read from the "user_info" JSON key and carries it between Android
 * components as a Parcelable. The parcel holds a 1/0 presence flag ahead of any nested
 * ObbeFenUserData, and both sides handle that flag in the same order.
 */
package app.book.say

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ObbeFenLikeUser(
    @SerializedName("user_info")
    var userInfo: ObbeFenUserData? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ObbeFenLikeUser> {
        override fun createFromParcel(parcel: Parcel): ObbeFenLikeUser {
            return ObbeFenLikeUser(
                if (parcel.readInt() != 0) ObbeFenUserData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ObbeFenLikeUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // When userInfo is null, only the 0 flag is written, so the reader builds the object with
        // userInfo left null.
        userInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, p1)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0
}
