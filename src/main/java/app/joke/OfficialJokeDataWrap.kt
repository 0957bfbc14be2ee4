/*
 * A Gson wrapper that holds a nullable play_list of records and one nullable play_info record.
 */
package app.joke

import com.google.gson.annotations.SerializedName

data class OfficialJokeDataWrap(
    @SerializedName("play_list")
    val list: List<OfficialJokeData>? = null,

    @SerializedName("play_info")
    val info: OfficialJokeData? = null,
)
