package com.frame.reader.listen.dialog

import android.view.View
import android.widget.SeekBar
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import binding.ListenDialogBinding
import com.frame.reader.manager.BookManager
import com.frame.reader.ui.currentBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * The listen dialog's pieces in the forms it calls them: its collectors run in the coroutine the dialog
 * launches, its buttons go through the engine's previous/next hooks.
 */
fun SpeakerDownloadCollector(dialog: BookListenDialog, binding: ListenDialogBinding): suspend CoroutineScope.() -> Unit =
    { SpeakerDownloadCollector(this, binding).collect() }

fun BookStateIconCollector(binding: ListenDialogBinding): suspend CoroutineScope.() -> Unit =
    { BookStateIconCollector(this, binding).collect() }

/** The system engine's button shows while the system voice engine is there. */
fun SystemManagerCollector(binding: ListenDialogBinding): suspend CoroutineScope.() -> Unit = {
    VoiceEngine.speakingFlow.collect(FlowCollector { present ->
        binding.btnSystemManager.visibility = if (present) View.VISIBLE else View.GONE
    })
}

/** The close timer's text, refreshed every second while the dialog's job runs. */
fun CoroutineScope.launch(block: TimerDisplayJob): Job = launch { block.run(this) }

/** Voices in their given order. */
class VoiceComparator : Comparator<VoiceSpeaker> {
    override fun compare(a: VoiceSpeaker, b: VoiceSpeaker) = a.index.compareTo(b.index)
}

/** The previous chapter, as the media key's "previous" does. */
object BookShangClick : View.OnClickListener {
    override fun onClick(v: View) {
        VoiceEngine.onStop?.invoke()
    }
}

/** The next chapter, as the media key's "next" does. */
object BookXiaClick : View.OnClickListener {
    override fun onClick(v: View) {
        VoiceEngine.onStart?.invoke()
    }
}

/** The timer text opens the timer dialog (SwitchClickListener's first case). */
typealias DialogBindLambda = SwitchClickListener

/** The speed bar: once let go, listening goes on at the chosen speed. */
class TimerSeekBarListener(private val values: List<Int>, private val dialog: BookListenDialog) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val speed = values.getOrNull(seekBar.progress) ?: return
        BookManager.listenManager().playChapter(dialog.reader.currentBook(), speed)
    }
}
