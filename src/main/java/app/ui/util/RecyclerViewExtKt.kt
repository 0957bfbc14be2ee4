/*
 * Creates a MultiTypeAdapter and lets the caller configure it through registerCallback before it
 * is attached. It then installs the layout manager, replaces the adapter's items with the contents
 * of list, and refreshes the whole view.
 */
package app.ui.util

import adapter.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun <T> androidx.recyclerview.widget.RecyclerView.setupRecyclerAdapter(
    list: List<T> = emptyList(),
    manager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    registerCallback: (MultiTypeAdapter<T>) -> Unit,
): MultiTypeAdapter<T> {
    val adapter = MultiTypeAdapter<T>().apply {
        registerCallback(this)
    }

    this.layoutManager = manager // 布局管理器
    this.adapter = adapter

    // 标准操作：更新数据源
    adapter.items.clear()
    adapter.items.addAll(list) // 避免引用切换

    adapter.notifyDataSetChanged()

    return adapter
}
