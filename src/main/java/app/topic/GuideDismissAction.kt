/*
 * Writes 1 under KEY_GUIDE_DISCUSS in the draft cache store each time it is invoked.
 */
package app.topic

import app.cache3.CacheStores

object GuideDismissAction : () -> Unit {
    override fun invoke() {
        CacheStores.draft.putInt("KEY_GUIDE_DISCUSS", 1)
    }
}
