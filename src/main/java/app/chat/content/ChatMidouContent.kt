/*
 * Chat content carrying a midou amount and a message, plus an optional id, is_receive value and
 * receive status. The getters return 0 for null fields, hasIsReceive tells whether is_receive was
 * set at all, and setReceiveStatus is the only way to change state after creation. In the parcel,
 * each nullable Int is preceded by a 0/1 flag so that null survives the round trip.
 */
package app.chat.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import message.CustomContent

data class ChatMidouContent(
    @SerializedName("midou")
    val midou: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("is_receive")
    private val is_receive: Int? = null,
    @SerializedName("_receive_status")
    private var _receive_status: Int? = null
) : CustomContent(), ChatMessageContent {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMidouContent> = ChatMidouContentCreator()
    }


    /**
     * A null status reads as 0, so this getter cannot tell an unset status from 0.
     */
    fun getReceiveStatus(): Int {
        return _receive_status ?: 0
    }

    fun getIsReceive(): Int {
        return is_receive ?: 0
    }

    fun hasIsReceive(): Boolean {
        return (is_receive != null)
    }

    fun setReceiveStatus(status: Int) {
        _receive_status = status
    }

    /**
     * An is_receive of 1 or 2 selects its own label, and null or any other value gives the plain
     * label.
     */
    override val summary: String
        get() = when (is_receive) {
            1 -> {
                "[金币红包]已领取"
            }

            2 -> {
                "[金币红包]已退回"
            }

            else -> {
                "[金币红包]"
            }
        }

    override fun describeContents(): Int = 0

    /**
     * The order is midou, message, id, then a flag and value for is_receive and for
     * _receive_status. With is_receive null and a status of 1, this writes 0, then 1, 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(midou)
        out.writeString(message)
        out.writeString(id)
        if (is_receive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(is_receive)
        }
        if (_receive_status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_receive_status!!)
        }
    }

    class ChatMidouContentCreator : Parcelable.Creator<ChatMidouContent> {
        override fun createFromParcel(parcel: Parcel): ChatMidouContent {
            // Arguments are evaluated in order, so each flag read is followed by its value read,
            // matching the writer.
            return ChatMidouContent(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<ChatMidouContent?> = arrayOfNulls(size)
    }
}
