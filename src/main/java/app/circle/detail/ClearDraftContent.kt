/*
 * Overwrites the cached circle draft content with an empty string.
 */
package app.circle.detail

import app.cache3.CacheStores

val clearDraftContent: () -> Unit = {
    CacheStores.draft.putString("KEY_CIRCLE_CONTENT", "")
}
