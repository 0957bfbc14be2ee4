/*
 * Bank account record that Gson fills from JSON and that travels between Android components as a
 * Parcelable. writeToParcel and WriterBankDataCreator must handle the fields in the same order,
 * with the nested WriterBankType written inline by its own writeToParcel and read back through its
 * CREATOR.
 */
package writer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WriterBankData(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("bank_type")
    val bank_type: WriterBankType = WriterBankType(),
    @SerializedName("bank_no")
    val bank_no: String = "",
    @SerializedName("bank_name")
    val bank_name: String = "",
    @SerializedName("create_date")
    val create_date: String = "",
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(uuid)
        // Writes the nested type's fields inline with no class marker, so reading must call
        // WriterBankType.CREATOR at this same position.
        bank_type.writeToParcel(out,flags)
        out.writeString(bank_no)
        out.writeString(bank_name)
        out.writeString(create_date)
    }
    class WriterBankDataCreator : Parcelable.Creator<WriterBankData> {
        /**
         * Reads in write order; each !! relies on the strings having been written non-null, which
         * the non-null properties guarantee.
         */
        override fun createFromParcel(parcel: Parcel): WriterBankData {
            return WriterBankData(
                (parcel.readLong()),
                (parcel.readString())!!,
                (WriterBankType.CREATOR.createFromParcel(parcel)),
                (parcel.readString())!!,
                (parcel.readString())!!,
                (parcel.readString())!!
            )
        }

        override fun newArray(size: Int): Array<WriterBankData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WriterBankData> = WriterBankDataCreator()
    }
}
