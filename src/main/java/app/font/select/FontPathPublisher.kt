/*
 * Posts the absolute path of a font file as an upload-font event on the LiveEventBus channel for
 * that event class.
 */
package app.font.select

import app.event.EventUploadFont as FontFileSelectedEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

object FontPathPublisher : (File) -> Unit {
    override fun invoke(file: File) {
        LiveEventBus.get(FontFileSelectedEvent::class.java).post(FontFileSelectedEvent(file.absolutePath))
    }
}
