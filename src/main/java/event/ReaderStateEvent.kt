package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Has no fields; the event type alone tells readers and the local book list that the reader's
 * state (its file settings, the books read) changed.
 */
class ReaderStateEvent : LiveEvent
