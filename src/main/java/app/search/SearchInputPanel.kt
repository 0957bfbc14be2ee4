package app.search

import android.widget.EditText

/** A search box: its clear button (app.listener2.ClickHandler, kind 1) empties [inputField], then [onCleared] runs. */
class SearchInputPanel(@JvmField val inputField: EditText?, private val cleared: () -> Unit) {
    fun onCleared() = cleared()
}
