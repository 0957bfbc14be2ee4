package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** A font chosen in a font list: the lists mark the row with this id as the selected one. */
class FontSelectEvent(private val fontId: String?) : LiveEvent {
    fun getFontId() = fontId
}
