package app.listener2

import android.util.Log
import app.reader.VoiceEngine
import com.frame.reader.ui.ActivityBaseReader
import kotlinx.coroutines.CoroutineScope

/** Writes the voice engine's log lines to the device log while the reader is open. */
class ListenLogJob(private val reader: ActivityBaseReader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VoiceEngine.logs.collect { message ->
            if (message.isNotEmpty()) Log.i("ListenLog", "${reader.javaClass.simpleName}: $message")
        }
    }
}
