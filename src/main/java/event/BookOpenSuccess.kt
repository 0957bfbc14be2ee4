package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the current book opens. */
class BookOpenSuccess : LiveEvent
