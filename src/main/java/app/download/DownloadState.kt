package app.download

/**
 * Declaration order differs from value order, so persist and compare by value, not ordinal.
 */
enum class DownloadState(val value:Int) {
    Pause(value = 0),
    Pending(value = 3),
    Error(value = 4),
    Downloading(value = 1),
    Finish(value = 2)
}
