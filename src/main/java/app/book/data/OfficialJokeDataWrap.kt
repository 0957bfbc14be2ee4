package app.book.data

import meta.annotation.NameAlias

/**
 * Each field stays null when play_list or play_info is absent.
 */
data class OfficialJokeDataWrap(
        @NameAlias("play_list") val list: List<OfficialJokeData>? = null,
        @NameAlias("play_info") val info: OfficialJokeData? = null,
)
