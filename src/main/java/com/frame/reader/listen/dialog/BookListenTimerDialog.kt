/*
 * Shows a cancelable vertical list of every SpeechTimer constant, each wrapped in SpeechTimerData.
 * TimerProvider marks the constant that equals the listen manager's current timer. The registrar
 * receives both this dialog and the dialog fragment passed to onViewBound.
 */
package com.frame.reader.listen.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import databinding.TimerDialogBinding
import databinding.TimerItemBinding
import app.click.DialogFactory
import app.listen.session.SpeechTimer
import app.listen.session.SpeechTimerData
import app.ui.util.setupRecyclerAdapter
import com.frame.reader.ui.ActivityBaseReader
import com.frame.reader.manager.BookManager

class BookListenTimerDialog(val reader: ActivityBaseReader) {
    fun show() {
        val dialog = DialogFactory.createDialog(TimerDialogBinding::class.java)
        dialog.configure(CancelableSetup)
        dialog.onViewBound = { binding, baseNiceDialog ->
            binding.rvItems.setupRecyclerAdapter(
                (SpeechTimer.values()).map { SpeechTimerData(it) },
                LinearLayoutManager(binding.rvItems.context, RecyclerView.VERTICAL, false),
                TimerProviderRegistrar(this@BookListenTimerDialog, baseNiceDialog)
            )
        }
        dialog.showInActivity(reader)
    }

    class TimerProvider : ItemViewBindingProvider<TimerItemBinding, SpeechTimerData>() {
        override fun bindItem(holder: BindingHolder<TimerItemBinding>, binding: TimerItemBinding, item: SpeechTimerData, position: Int) {
            // Both branches set visibility, so a recycled row never keeps a stale check mark. Only
            // the matching timer shows it.
            val isSelected = BookManager.listenManager().getTimer() == item.timer
            binding.ivDuiHao.visibility = if (isSelected) View.VISIBLE else View.GONE
            binding.tvTitle.text = item.timer.label
        }
    }
}
