package com.frame.reader.listen.dialog

import android.view.View
import android.widget.SeekBar
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import app.tts.baidu.OfflineModelManager
import app.tts.xunfei.SpeechModelStore
import binding.ListenDialogBinding
import com.frame.reader.manager.BookManager
import com.frame.reader.ui.currentBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import router.Router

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

/**
 * A voice row's click for a signed-in user who isn't VIP: a model voice of an engine whose use condition the site
 * has enabled is taken as for a VIP (selected, or downloaded first); any other voice opens the VIP centre.
 */
fun SelectVipVoiceCoroutine(
    speaker: VoiceSpeaker,
    dialog: BookListenDialog,
    provider: BookListenDialog.VipVoiceProvider
): suspend CoroutineScope.() -> Unit = {
    val condition = when {
        SpeechModelStore.isSupported(speaker) -> dialog.getXunFeiSpeakerUseCondition()
        OfflineModelManager.isSupported(speaker) -> dialog.getBaiduOfflineSpeakerUseCondition()
        else -> null
    }
    if (condition?.isEnabled == true) {
        provider.selectOrDownload(speaker)
    } else {
        Router.RouteBuilder().apply { setPath("/app/fragment_vip_center") }.navigate(dialog.reader)
    }
}
