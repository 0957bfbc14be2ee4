package event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Has no fields; the event type alone tells readers and the local book list that the reader's
 * state changed: a local book file was opened, or a web book's catalog came from its site.
 */
class ReaderStateEvent : LiveEvent
