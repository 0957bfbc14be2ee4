package app.preview

import app.book.say.ObbeFenItem

/**
 * Wraps only a post under "data"; unlike its siblings, it has no favourite flag.
 */
data class PreviewShuPingItem(
    @ia.b("data") val data: ObbeFenItem
)
