package app.events

/** The shelf page's name for the read-position event it records (events.ShelfChangeEvent). */
typealias BookTagSyncEvent = events.ShelfChangeEvent

/** The read-history record's name for the same event. */
typealias ReadHistoryEvent = events.ShelfChangeEvent
