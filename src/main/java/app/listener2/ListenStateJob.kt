package app.listener2

import app.reader.PlayState
import app.reader.VoiceEngine
import com.frame.reader.ui.ActivityBaseReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Follows the voice engine's play state for the reader: while a book is read aloud the listen
 * entry shows selected and the screen stays on; otherwise the reader's own timeout applies.
 */
class ListenStateJob(private val reader: ActivityBaseReader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VoiceEngine.state.collect { state ->
            val playing = state == PlayState.Playing
            withContext(Dispatchers.Main) {
                reader.readerMenuController.viewBinding.tvListen.isSelected = playing
                reader.updateScreenOffTime(playing)
            }
        }
    }
}
