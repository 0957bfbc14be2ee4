/*
 * Represents one conversation-list entry, read from JSON by Gson and stored by LitePal with
 * chat_id as the unique key. Every getter replaces null with a default, so callers never handle
 * nulls: empty strings, chat type "1" and an unread count of 0. The time getter instead falls back
 * to the current clock. Setters change only the in-memory fields, and chat_id and chat_type have
 * no setters.
 */
package com.mileno.book.common.chat.im.bean

import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class ConversionBean(
    @SerializedName("chat_id")
    @Column(unique = true, nullable = false, index = true)
    private val chat_id: String? = null,
    @SerializedName("chat_type")
    @Column(nullable = false, defaultValue = "1")
    private val chat_type: String? = null,
    @SerializedName("name")
    @Column(nullable = true)
    private var name: String? = null,
    @SerializedName("avatar")
    @Column(nullable = true)
    private var avatar: String? = null,
    @SerializedName("last_message")
    @Column(nullable = true)
    private var last_message: String? = null,
    @SerializedName("unread_count")
    @Column(nullable = false, defaultValue = "0")
    private var unread_count: Int? = null,
    @SerializedName("update_time")
    @Column(nullable = false, defaultValue = "0")
    private var update_time: Long? = null,
    @SerializedName("at")
    @Column(nullable = true)
    private var at: Int? = null,
) : LitePalSupport() {

    fun getAvatar(): String {
        return avatar ?: ""
    }

    fun getChatId(): String {
        return chat_id ?: ""
    }

    /**
     * A missing type reads as "1", the same value as the column default.
     */
    fun getChatType(): String {
        return chat_type ?: "1"
    }

    fun getLastMessage(): String {
        return last_message ?: ""
    }

    fun getName(): String {
        return name ?: ""
    }

    /**
     * A null update_time returns the clock at call time, so two calls can give different values
     * and the entry looks newest.
     */
    fun getTime(): Long {
        return update_time ?: System.currentTimeMillis()
    }

    fun getUnreadCount(): Int {
        return unread_count ?: 0
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setAvatar(avatar: String) {
        this.avatar = avatar
    }

    fun setTime(time: Long) {
        this.update_time = time
    }

    fun setAt(at: Int) {
        this.at = at
    }

    fun setLastMessage(lastMessage: String) {
        this.last_message = lastMessage
    }

    /**
     * Only the value 1 counts as a mention; null, 0 or any other number give false.
     */
    fun hasAt(): Boolean {
        return at != null && at == 1
    }

    /**
     * Sets only the in-memory count; the stored row changes when LitePal saves it.
     */
    fun setUnreadCount(unreadCount: Int) {
        this.unread_count = unreadCount
    }
}
