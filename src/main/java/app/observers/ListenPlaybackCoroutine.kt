/*
 * Collects the VoiceEngine speech flow into a new PlaybackStateCollector while the reader is at
 * least RESUMED. Collection is cancelled when the reader drops below that state and restarted when
 * it resumes.
 */
package app.observers

import com.frame.reader.ui.ActivityBaseReader
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.speech2.VoiceEngine

/**
 * 监听阅读器播放状态变化的协程。
 * 仅在生命周期处于 RESUMED 状态时收集播放状态。
 */
suspend fun observePlaybackLifecycle(reader: ActivityBaseReader) {
    reader.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        VoiceEngine.speech.collect(PlaybackStateCollector(reader))
    }
}
