package com.frame.reader.listen.dialog

import adapter.MultiTypeAdapter
import adapter.OnItemClickListener
import androidx.lifecycle.lifecycleScope
import app.dialog.ViewBindingDialogFragment
import app.listen.session.SpeechTimerData
import com.frame.reader.manager.BookManager

/** The timer list's rows: a tap closes the dialog and runs that timer over the reader's listening. */
class TimerProviderRegistrar(
    private val host: BookListenTimerDialog,
    private val dialog: ViewBindingDialogFragment<*>,
) : (MultiTypeAdapter<SpeechTimerData>) -> Unit {
    override fun invoke(adapter: MultiTypeAdapter<SpeechTimerData>) {
        adapter.register(SpeechTimerData::class.java, BookListenTimerDialog.TimerProvider().apply {
            clickListener = OnItemClickListener { _, item ->
                dialog.dismiss()
                BookManager.fileStore.attach(host.reader.lifecycleScope, item.timer)
            }
        })
    }
}
