/*
 * Writes log lines to files in logDir from a single background thread. log() stamps the time,
 * starts the worker thread on first use and queues the entry. The worker takes entries in order
 * and calls writeEntry. writeEntry asks the name generator for a file name, closes the file and
 * runs the cleaner over the directory when the name changes, and renames the file to a backup name
 * when the backup strategy asks. It then appends the formatted line and flushes it. FileHandle
 * holds the current file, writer and name; after the constructor, only writeEntry on the worker
 * thread uses it.
 */
package logging;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import backup.BackupPolicy;
import backupstrategy.BackupStrategy;
import clean.CleanStrategy;
import filenaming.FileNameGenerator;
import format.LogFormatter;
import platform.Platform;
import printer.Printer;

/**
 * FileLogger实现
 */
public class FileLogger implements Printer {


    public final String logDir;
    public final FileNameGenerator limiter;
    public final BackupPolicy namer;
    public final CleanStrategy cleaner;
    public FileHandle handle;
    public LogFormatter formatter;


    public volatile LogWorker worker;

    /**
     * Copies the config fields and creates the log directory if it does not exist.
     */
    public FileLogger(FileLogConfig config) {
        logDir = config.logDir;
        limiter = config.limiter;
        namer = config.namer;
        cleaner = config.cleaner;
        formatter = config.formatter;

        handle = new FileHandle();
        worker = new LogWorker();

        File file = new File(logDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    @Override
    public void log(int level, String tag, String msg) {
        // The time is taken at the call, so written lines carry the time of logging, not the time
        // of writing.
        long time = System.currentTimeMillis();
        boolean running;
        synchronized (worker) {
            running = worker.running;
        }
        // The flag is checked again under the worker's lock, so two callers cannot both start a
        // thread.
        if (!running) {
            synchronized (worker) {
                if (!worker.running) {
                    new Thread(worker).start();
                    worker.running = true;
                }
            }
        }
        LogEntry entry = new LogEntry(time, level, tag, msg);
        try {
            // The queue is unbounded, so put does not wait for space; an interrupt drops this
            // entry.
            worker.queue.put(entry);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void writeEntry(FileLogger logger, long time, int level, String tag, String msg) {
        String oldFile = logger.handle.name;
        // Forced when no writer is open or the file has been deleted from disk.
        boolean shouldChange = logger.handle.writer == null || !logger.handle.file.exists();
        if (oldFile == null || shouldChange || logger.limiter.isNameChangeable()) {
            // The name is built from the current time, not from the entry's time.
            String newFile = logger.limiter.generateName(level, System.currentTimeMillis());
            if (newFile == null || newFile.trim().length() == 0) {
                Platform.instance.warn("File name should not be empty, ignore log: " + msg);
                return;
            }

            // A new file is opened only when forced or when the name differs; the same name keeps
            // the open writer.
            if (shouldChange || !newFile.equals(oldFile)) {
                logger.handle.close();

                //clean
                File dir = new File(logger.logDir);
                // Cleaning runs only on a file switch, after the current file is closed, and
                // covers every file in the directory.
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        if (logger.cleaner.shouldClean(f)) {
                            f.delete();
                        }
                    }
                }

                // If the file cannot be opened, the entry is dropped.
                if (!logger.handle.open(newFile)) {
                    return;
                }
                oldFile = newFile;

            }
        }

        File f = logger.handle.file;
        // Checked before every write, so a file that meets the backup condition is moved aside
        // before the next line is added.
        if (((BackupStrategy) logger.namer.strategy).shouldBackup(f)) {
            logger.handle.close();

            //rename
            BackupPolicy namer = logger.namer;
            String name = f.getName();
            String path = f.getParent();
            File dstFile = new File(path, namer.backupFileName(name));
            // Any earlier backup with the same name is deleted first, so the rename has a free
            // target.
            if (dstFile.exists()) {
                dstFile.delete();
            }
            f.renameTo(new File(path, namer.backupFileName(name)));

            // Reopening under the same name creates a fresh, empty file after the rename.
            if (!logger.handle.open(oldFile)) {
                return;
            }
        }
        String content = logger.formatter.format(time, level, tag, msg).toString();
        FileHandle handle = logger.handle;
        try {
            handle.writer.write(content);
            handle.writer.newLine();
            // Each line is flushed at once instead of waiting in the buffer.
            handle.writer.flush();
        } catch (IOException e) {
            // a failed write drops the entry
        }
    }

    public static class LogEntry {
        public long timeMillis;
        public int level;
        public String tag;
        public String message;

        public LogEntry(long timeMillis, int level, String tag, String message) {
            this.timeMillis = timeMillis;
            this.level = level;
            this.tag = tag;
            this.message = message;
        }
    }

    public class LogWorker implements Runnable {
        public BlockingQueue<LogEntry> queue = new LinkedBlockingQueue<>();
        public volatile boolean running;

        public LogWorker() {
        }

        @Override
        public void run() {
            try {
                LogEntry entry;
                // take blocks until an entry arrives, so the loop ends only through an interrupt.
                while ((entry = queue.take()) != null) {
                    FileLogger.writeEntry(FileLogger.this, entry.timeMillis, entry.level, entry.tag, entry.message);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The flag is cleared under the same lock that log() uses, so the next log call
                // starts a new thread.
                synchronized (this) {
                    running = false;
                }
            }
        }
    }

    /**
     * open sets the name, file and writer together, and close clears all three.
     */
    public class FileHandle {
        public File file;
        public BufferedWriter writer;
        public String name;

        public FileHandle() {

        }

        public boolean close() {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            writer = null;

            name = null;
            file = null;
            return true;
        }

        /**
         * Creates missing parent directories and the file, then opens it in append mode. On any
         * failure, close clears the state and the result is false.
         */
        public boolean open(String name) {
            this.name = name;
            file = new File(logDir, name);
            if (!file.exists()) {
                try {
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    close();
                    return false;
                }
            }

            try {
                writer = new BufferedWriter(new FileWriter(file, true));
            } catch (Exception e) {
                e.printStackTrace();
                close();
                return false;
            }
            return true;
        }
    }

    /**
     * Only the directory is set by the constructor; the other fields must be assigned before
     * FileLogger is built, because its constructor copies them.
     */
    public static class FileLogConfig {
        public String logDir;
        public FileNameGenerator limiter;
        public BackupPolicy namer;
        public CleanStrategy cleaner;
        public LogFormatter formatter;

        public FileLogConfig(String dir) {
            logDir = dir;
        }
    }
}
