/*
 * Carries a single id read from the id key, defaulting to 0; equality and hashCode depend on that
 * Long alone.
 */
package app.book.model

import com.google.gson.annotations.SerializedName

/**
 * 返回一个id的结果
 *
 * @property resultId Long 返回的id
 */
public class IdResult internal constructor(@SerializedName("id")val resultId: Long = 0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdResult) return false

        if (resultId != other.resultId) return false

        return true
    }

    override fun hashCode(): Int {
        return resultId.hashCode()
    }

    override fun toString(): String {
        return "IdResult(id=$resultId)"
    }

}
