/*
 * Defines one view type: its layout, which items it claims, and how it binds them.
 */
package app.recycler

interface ItemDelegate<T> {
  fun getLayoutId(): Int

  fun isForViewType(item: T, position: Int): Boolean

  fun convert(holder: BaseViewHolder, item: T, position: Int)
}
