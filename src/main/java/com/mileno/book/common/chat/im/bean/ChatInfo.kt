/*
 * Stores per-user chat sync state as a LitePal row keyed by a unique, indexed uuid, holding the
 * latest person and group message ids. Gson fills it through the same snake_case names.
 */
package com.mileno.book.common.chat.im.bean

import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class ChatInfo(
    @SerializedName("uuid")
    @Column(unique = true, nullable = false, index = true)
    private val uuid:String? = null,
    @SerializedName("latest_person_msg_id") @Column
    private var latest_person_msg_id:Long? = null,
    @SerializedName("latest_group_msg_id") @Column
    private var latest_group_msg_id:Long? = null,
):LitePalSupport(){

    /**
     * An id that was never set reads as 0, so callers never see null.
     */
    fun getLatestGroupMsgId():Long{
        return latest_group_msg_id?:0L
    }

    fun getLatestPersonMsgId():Long{
        return latest_person_msg_id?:0L
    }

    /**
     * Only changes the in-memory field; the row is stored when LitePal's save is called on it.
     */
    fun setLatestGroupMsgId(seq:Long){
        this.latest_group_msg_id = seq
    }

    fun setLatestPersonMsgId(seq:Long){
        this.latest_person_msg_id = seq
    }

}
