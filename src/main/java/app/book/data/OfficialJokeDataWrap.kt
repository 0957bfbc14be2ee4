/*
 * Pairs a joke list with one single joke, either possibly null.
 */
package app.book.data

import com.google.gson.annotations.SerializedName

data class OfficialJokeDataWrap(
        @SerializedName("play_list") val playList: List<OfficialJokeData>? = null,
        @SerializedName("play_info") val playInfo: OfficialJokeData? = null,
)
