/*
 * Holds two joke entries under keys one and two, either possibly null.
 */
package app.book.data

import com.google.gson.annotations.SerializedName

data class OfficialJokeItemData(
        @SerializedName("one") val one: OfficialJokeData? = null,
        @SerializedName("two") val two: OfficialJokeData? = null,
)
