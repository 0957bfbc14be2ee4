package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a web book has no chapters, neither cached nor fetched. */
class WebCatalogEmptyEvent : LiveEvent
