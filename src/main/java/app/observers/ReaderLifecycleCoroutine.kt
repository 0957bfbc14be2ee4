/*
 * Collects the VoiceEngine speech flow into a ListenStateCollector while the reader is at least
 * CREATED. Progress saving and chapter advancing therefore go on after the activity stops, and end
 * only when it is destroyed.
 */
package app.observers

import com.frame.reader.ui.ActivityBaseReader
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.speech2.VoiceEngine

/**
 * 协程任务：仅在生命周期达到 CREATED 状态时收集语音状态。
 */
suspend fun observeReaderLifecycle(reader: ActivityBaseReader) {
    reader.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        VoiceEngine.speech.collect(ListenStateCollector(reader))
    }
}
