/*
 * Stores the flag value 1 under the circle-guide key in the draft cache.
 */
package app.circle.detail

import app.cache3.CacheStores

val markGuideCircleShown: () -> Unit = {
    CacheStores.draft.putInt("KEY_GUIDE_CIRCLE", 1)
}
