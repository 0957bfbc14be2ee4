package com.frame.reader.listen.dialog

import android.view.View
import com.frame.reader.ui.ReaderMenu

/** kind 2: the menu's auto-page entry starts or stops turning pages by itself. */
class DialogActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val menu = target as ReaderMenu
                menu.hideMenuIfShown()
                menu.activity.toggleAutoScroll()
            }
        }
    }
}
