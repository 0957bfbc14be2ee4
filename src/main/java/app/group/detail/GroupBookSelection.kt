/*
 * Gson-mapped holder for up to three books under the JSON keys "one", "two" and "three". `first`
 * is fixed at construction, and the no-arg constructor leaves all three null.
 */
package app.group.detail

import book.detail2.BookDetailData
import com.google.gson.annotations.SerializedName

class GroupBookSelection {
    @SerializedName("one")
    val first: BookDetailData?

    @SerializedName("two")
    var second: BookDetailData? = null

    @SerializedName("three")
    var third: BookDetailData? = null

    constructor(
        first: BookDetailData?,
    ) {
        this.first = first
    }

    constructor() : this(null)
}
