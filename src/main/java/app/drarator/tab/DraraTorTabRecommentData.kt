/*
 * Holds the recommendation modules read from "recomment_list", which
 * DraraTorTabDataWrapper.buildTabItems adds as one row each, and parcels them as a presence
 * marker, a count and each module in turn.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DraraTorTabRecommentData(
    @SerializedName("recomment_list")
    val list: MutableList<DraraTorTabRecommentMoudleData>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0, so reading gives null; an empty list writes 1 and 0 and reads back
        // empty.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabRecommentData> {
            override fun createFromParcel(source: Parcel): DraraTorTabRecommentData {
                return DraraTorTabRecommentData(
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        val list = ArrayList<DraraTorTabRecommentMoudleData>(size)
                        // Each module reads its four strings and nested book wrapper, so its
                        // writer and creator must stay in step for later modules to line up.
                        repeat(size) { list.add(DraraTorTabRecommentMoudleData.CREATOR.createFromParcel(source)) }
                        list
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<DraraTorTabRecommentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
