/*
 * Holds an optional dialog fragment for a reader screen and registers a lifecycle observer on that
 * reader, which dismisses whatever dialog is currently assigned each time the reader pauses.
 */
package com.frame.reader.dialog

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.BookWebMoreBinding as DialogBookWebMoreBinding
import com.frame.reader.ui.ActivityBaseReader
import app.dialog.ViewBindingDialogFragment

class BookWebMoreDialog(reader: ActivityBaseReader) {
    var dialog: ViewBindingDialogFragment<DialogBookWebMoreBinding>? = null
    val reader: ActivityBaseReader = reader

    init {
        reader.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // When no dialog has been assigned, the safe call does nothing.
                dialog?.dismiss()
            }
        })
    }

}
