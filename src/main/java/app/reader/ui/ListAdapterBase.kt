/*
 * Gives chapter list adapters a shared selected flag, a current chapter id and a setItems
 * contract.
 */
package app.reader.ui

import android.widget.BaseAdapter
import novel.source.ChapterItem

abstract class ListAdapterBase : BaseAdapter() {
    var selected = false
    var currentId = ""
    abstract fun setItems(list: List<ChapterItem>)
}
