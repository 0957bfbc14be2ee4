/*
 * Opens a file for reading and writing with RandomAccessFile and lays a buffered output stream
 * over its file descriptor. Writes pass through the buffer into that same open file, and close
 * releases both.
 */
package io.file;

import helper.FileHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedFileWriter implements FileOutput {

    public final RandomAccessFile file;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream output;

    public BufferedFileWriter(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.fileDescriptor = this.file.getFD();
        // The stream shares the descriptor with the RandomAccessFile, so buffered writes land at
        // that file's current position.
        output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    public void close() throws IOException {
        // Closing the buffered stream first flushes any pending bytes before the RandomAccessFile
        // is closed.
        output.close();
        file.close();
    }

    public static class NoOpCallback implements FileHelper.Callback {
    }
}
