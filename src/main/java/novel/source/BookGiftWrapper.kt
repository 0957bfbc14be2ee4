/*
 * Holds a gift list that Gson reads from JSON: the outer object carries the "gift_list" array, and
 * each element maps onto a BookGift. Both classes compare, hash and print by value over every
 * field. Two parsed responses with the same content are therefore equal and can serve as set
 * members or map keys.
 */
package novel.source

import com.google.gson.annotations.SerializedName

class BookGiftWrapper {
    /**
     * Stays null when the JSON has no "gift_list" key, while an empty array gives an empty list;
     * equals tells these two cases apart.
     */
    @SerializedName("gift_list")
    var giftList: List<BookGift>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookGiftWrapper) return false
        if (giftList != other.giftList) return false
        return true
    }

    override fun hashCode(): Int {
        return giftList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BookGiftWrapper(list=$giftList)"
    }

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor. String
     * fields start as empty strings and midou starts at 0, but an explicit null for a string field
     * is still kept as null.
     */
    class BookGift(
            @SerializedName("id")
            val id: String? = "",
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("cover")
            val cover: String? = "",
            @SerializedName("ticket")
            val ticket: String? = "",
            @SerializedName("fans_num")
            val fansNum: String? = "",
            @SerializedName("weight")
            val weight: String? = "",
            @SerializedName("status")
            val status: String? = "",
            @SerializedName("midou")
            val midou: Int = 0
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BookGift) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (cover != other.cover) return false
            if (ticket != other.ticket) return false
            if (fansNum != other.fansNum) return false
            if (weight != other.weight) return false
            if (status != other.status) return false
            if (midou != other.midou) return false

            return true
        }

        /**
         * Folds each field in with the 31 multiplier, where a null field adds 0 and midou adds its
         * raw value. For example, if every string is null and midou is 7, each step stays 0 until
         * the last gives 31 * 0 + 7 = 7.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (cover?.hashCode() ?: 0)
            result = 31 * result + (ticket?.hashCode() ?: 0)
            result = 31 * result + (fansNum?.hashCode() ?: 0)
            result = 31 * result + (weight?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + midou
            return result
        }

        override fun toString(): String {
            return "BookGiftData(id=$id, name=$name, cover=$cover, ticket=$ticket, fansNum=$fansNum, weight=$weight, status=$status, midou=$midou)"
        }
    }
}
