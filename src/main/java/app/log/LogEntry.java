/*
 * Carries one log record's level, tag, message, thread name and timestamp as mutable public
 * fields, all set by the constructor.
 */
package app.log;

public class LogEntry {
    public int level;
    public String tag;
    public String message;
    public String threadName;
    public String timestamp;

    public LogEntry(int level, String tag, String message, String threadName, String timestamp) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.threadName = threadName;
        this.timestamp = timestamp;
    }
}
