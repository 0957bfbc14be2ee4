/*
 * Holds up to three optional shelf entries, which Gson serializes under the keys one, two and
 * three.
 */
package app.bookmanage.ui

import app.bookshelf.BookShelfData
import com.google.gson.annotations.SerializedName

class BookManagerSelection(@SerializedName("one") val first: BookShelfData? = null,
                           @SerializedName("two") var second: BookShelfData? = null,
                           @SerializedName("three") var third: BookShelfData? = null)
