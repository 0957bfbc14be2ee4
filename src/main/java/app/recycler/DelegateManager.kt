/*
 * Holds item delegates in a mutable SparseArray keyed by integer.
 */
package app.recycler

import android.util.SparseArray

class DelegateManager<T> {
  var delegates = SparseArray<ItemDelegate<T>>()
}
