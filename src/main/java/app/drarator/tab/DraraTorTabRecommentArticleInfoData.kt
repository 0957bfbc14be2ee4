/*
 * Holds an article's body text from "article_content" and parcels it as a single string.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DraraTorTabRecommentArticleInfoData(
    @SerializedName("article_content")
    val articleContent: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it as null, so a null
        // articleContent stays null; the "" default applies only when the class is built without
        // an argument.
        dest.writeString(articleContent)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabRecommentArticleInfoData> {
            override fun createFromParcel(source: Parcel): DraraTorTabRecommentArticleInfoData {
                return DraraTorTabRecommentArticleInfoData(source.readString())
            }

            override fun newArray(size: Int): Array<DraraTorTabRecommentArticleInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
