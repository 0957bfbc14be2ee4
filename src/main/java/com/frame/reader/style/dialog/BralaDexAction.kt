/*
 * Appends a fresh default reader style to the presenter's custom style adapter.
 */
package com.frame.reader.style.dialog

import readerstyle.ReaderStyle

class BralaDexAction(private val presenter: FindPasswordFragment) : () -> Unit {
    override fun invoke() {
        presenter.diyAdapter.add(ReaderStyle.defaultStyle())
    }
}
