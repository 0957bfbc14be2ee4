/*
 * Registers one delegate that claims every item with a single layout and forwards binding to the
 * subclass's convert.
 */
package app.recycler

abstract class BaseListAdapter<T>(data: List<T>, var layoutId: Int) :
  BaseAdapter2<T>(data) {

  init {
    val itemDelegate = object : ItemDelegate<T> {
      override fun getLayoutId() = this@BaseListAdapter.layoutId
      override fun convert(holder: BaseViewHolder, item: T, position: Int) {
        this@BaseListAdapter.convert(holder, item, position)
      }

      override fun isForViewType(item: T, position: Int) = true
    }
    // The current count is used as the key, so this delegate goes after any already registered.
    delegateManager.delegates.put(delegateManager.delegates.size(), itemDelegate)
  }

  abstract fun convert(holder: BaseViewHolder, item: T, position: Int)
}
