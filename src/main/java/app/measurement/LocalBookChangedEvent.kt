package app.measurement

/**
 * Posted when a local book's record changes (import, upload over WiFi, delete, read percent); it carries nothing,
 * the type alone is the signal. The upload and delete handlers post it as app.event.FlagEvent: one event.
 */
typealias LocalBookChangedEvent = app.event.FlagEvent
