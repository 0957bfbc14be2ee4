/*
 * Holds a server reply's code and msg, which Gson fills through the serialized names, and can be
 * written to a Parcel. The status checks compare the code as a string, so only an exact match
 * counts.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimpleResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("msg")
    val msg: String = ""
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, code first; a null string becomes
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    fun isUnauthorized(): Boolean = code == "401"

    fun isSuccess(): Boolean = code == "200"

    /**
     * An empty msg falls back to a fixed default text.
     */
    fun getMessage(): String {
        return if (msg.length == 0) {
            "加载错误"
        } else {
            this.msg
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SimpleResponse> {
        override fun createFromParcel(parcel: Parcel): SimpleResponse {
            return SimpleResponse(parcel)
        }

        override fun newArray(size: Int): Array<SimpleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
