/*
 * A callable that tells the menu's listener the menu changed.
 */
package com.frame.reader.ui

class MenuNotifier(private val menu: ReaderMenu) : () -> Unit {
    override fun invoke() {
        menu.listener.onMenuChanged()

    }

}
