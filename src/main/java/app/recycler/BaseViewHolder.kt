/*
 * Wraps a row view and caches its child views by id, so repeated lookups skip findViewById.
 * findView throws when the id is absent, findViewOrNull returns null instead, and setText2 returns
 * the holder for chaining.
 */
package app.recycler

import android.util.SparseArray
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

  private val views = SparseArray<View>()

  fun <T : View> findView(id: Int): T {
    var childView: View? = views.get(id)
    if (childView == null) {
      childView = view.findViewById(id)
      // A miss stores null, which get also reports as absent, so a missing id is searched again on
      // every call.
      views.put(id, childView)
    }
    if (childView == null)
      throw TypeCastException("null cannot be cast to non-null type T")
    else
      return childView as T
  }

  fun <T : View> findViewOrNull(id: Int): T? {
    var childView: View? = views.get(id)
    if (childView == null) {
      childView = view.findViewById(id)
      views.put(id, childView)
    }
    return childView as? T
  }

  fun setText2(id: Int, text: CharSequence): BaseViewHolder {
    val textView = findView<TextView>(id)
    textView.text = text
    return this
  }
}
