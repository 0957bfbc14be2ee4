/*
 * A Gson model with up to four BookDetailData entries under the keys one to four. Any key that is
 * missing leaves its slot null.
 */
package app.bookdetail.post

import book.detail2.BookDetailData
import com.google.gson.annotations.SerializedName

class PostTagSlots(
    @SerializedName("one")
    val one: BookDetailData? = null,
    @SerializedName("two")
    var two: BookDetailData? = null,
    @SerializedName("three")
    var three: BookDetailData? = null,
    @SerializedName("four")
    var four: BookDetailData? = null
)
