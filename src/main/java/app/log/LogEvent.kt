/*
 * A closed set of log events: one carries message text and three carry no data.
 */
package app.log

sealed class LogEvent {
    class TextEvent(val message: String): LogEvent()
    object ClearEvent: LogEvent()
    object ResetEvent: LogEvent()
    object FlushEvent: LogEvent()
}
