/*
 * Holds up to three nullable BookInfo slots, which Gson maps from the JSON keys one, two and
 * three.
 */
package bookgroup

import detail.model.BookInfo
import com.google.gson.annotations.SerializedName

class SlotGroup(
    @SerializedName("one")
    val first: BookInfo? = null,
    @SerializedName("two")
    var second: BookInfo? = null,
    @SerializedName("three")
    var third: BookInfo? = null,
) {
}
