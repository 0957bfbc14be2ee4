package app.book.data

import meta.annotation.NameAlias

/**
 * Holds up to two entries; either stays null when absent.
 */
data class OfficialJokeItemData(
        @NameAlias("one") val one: OfficialJokeData? = null,
        @NameAlias("two") val two: OfficialJokeData? = null,
)
