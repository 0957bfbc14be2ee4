package events

import com.jeremyliao.liveeventbus.core.LiveEvent

/** A web book taken off the shelf; the web book store drops it (by its key) from the store and the list. */
class RemoveBookEvent(val bookKey: String) : LiveEvent
