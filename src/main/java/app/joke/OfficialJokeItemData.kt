/*
 * A Gson holder for up to two records, read from the "one" and "two" keys.
 */
package app.joke

import com.google.gson.annotations.SerializedName

data class OfficialJokeItemData(

    @SerializedName("one")
    val one: OfficialJokeData? = null,

    @SerializedName("two")
    val two: OfficialJokeData? = null
)
