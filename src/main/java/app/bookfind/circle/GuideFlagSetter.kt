/*
 * Sets the circle guide flag to 1 in the draft store.
 */
package app.bookfind.circle

import app.cache3.CacheStores

object GuideFlagSetter : Function0<Unit> {
    override fun invoke() {
        CacheStores.draft.putInt("KEY_GUIDE_CIRCLE", 1)
    }
}
