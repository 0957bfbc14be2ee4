package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when the current book can't be opened, with the message to show. */
class BookOpenFailed(val message: String) : LiveEvent
