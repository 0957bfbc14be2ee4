package event

/** The web reader's name for the failed chapter fetch it shows an error for. */
typealias ReaderDataEvent = ChapterQueryEvent
