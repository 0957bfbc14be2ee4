/*
 * Holds a token pair mapped by Gson, builds an authorization value from it, and moves through
 * Parcel.
 */
package app.book.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("access_token") val access_token: String? = "",
    @SerializedName("token_type") val token_type: String? = ""
) : Parcelable {

    /**
     * Joins type and token with a space, so type "Bearer" and token "abc" give "Bearer abc"; a
     * null or empty type gives "".
     */
    fun getAuthorization(): String {
        return if (!token_type.isNullOrEmpty()) "$token_type $access_token"
        else ""
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(access_token)
        dest.writeString(token_type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenData> {
            override fun createFromParcel(source: Parcel): TokenData {
                // Reads access_token first and then token_type, matching the write order.
                return TokenData(source.readString(), source.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<TokenData>(size)
        }
    }
}
