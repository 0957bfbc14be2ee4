package readerevent

import com.jeremyliao.liveeventbus.core.LiveEvent

/** A tip for the open local reader to show (app.listener2.MultiCaseObserver, kind 0). */
class ReaderTipEvent(@JvmField val message: String?) : LiveEvent
