/*
 * Clears the stored circle draft by writing an empty string.
 */
package app.bookfind.circle

import app.cache3.CacheStores

object ClearCircleContentAction : Function0<Unit> {
  override fun invoke() {
    CacheStores.draft.putString("KEY_CIRCLE_CONTENT", "")
  }
}
