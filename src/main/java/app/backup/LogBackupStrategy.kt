package app.backup

import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2

/** The ad log's backup: a log file past 5 MB is moved aside, and only the latest such backup is kept. */
class LogBackupStrategy : FileSizeBackupStrategy2(5L * 1024 * 1024, 1)
