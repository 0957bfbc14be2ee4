/*
 * Wraps the is_delete flag Gson parses from JSON; isDelete() counts only the exact string "1" as
 * deleted, so null or any other value means not deleted, and equality follows the raw string.
 */
package app.bookshelf

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class BookIsDelete {
    @SerializedName("is_delete")
    private var isDelete: String? = null

    fun isDelete(): Boolean {
        return TextUtils.equals(isDelete, "1")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookIsDelete) return false

        if (isDelete != other.isDelete) return false

        return true
    }

    override fun hashCode(): Int {
        return isDelete?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BookIsDelete(is_delete=$isDelete)"
    }
}
