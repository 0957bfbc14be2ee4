package app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** Posted when a web book's chapter list, fetched again from its site, replaced the cached one. */
class WebCatalogUpdatedEvent : LiveEvent
