package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted with the chapter the net reader is to open (listening moved there). */
class TtsService(@JvmField val chapterIndex: Int = 0) : LiveEvent
