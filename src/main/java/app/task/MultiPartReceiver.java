package app.task;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import jo.r_2;
import jo.t_2;

/**
 * Accepts at most one part: the first one with b() true opens targetFile and sets BookDataCallback
 * on the parser; later ones are only logged.
 */
public final class MultiPartReceiver implements fe.c_2.b_2 {
    public final AtomicBoolean hasReceiveFile;
    public final String filename;
    public final t_2 outputStream;
    public final File targetFile;
    public final fe.c_2 parser;
    public final long expectedSize;

    @Override
    public final void a(fe.d_2 partInfo) {
        try {
            be.o_2 emitter = this.parser;
            // Parts for which b() is false are skipped entirely.
            if (partInfo.b()) {
                // only the first file part is accepted
                if (hasReceiveFile.get()) {
                    Log.w("LocalServer", "receive multi files");
                } else {
                    // The flag is set before the file is opened, so it stays set even if opening
                    // throws.
                    hasReceiveFile.set(true);
                    Log.d("LocalServer", "receive part: " + partInfo.a() + ", filename: " + filename);
                    // Overwrites targetFile; the stream goes into the shared holder so the
                    // completion callback can close it.
                    outputStream.a = new FileOutputStream(targetFile);
                    r_2 receivedBytes = new r_2();
                    emitter.c = new BookDataCallback(outputStream, receivedBytes, expectedSize);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiPartReceiver(AtomicBoolean atomicBoolean, String filename, t_2 outputStream, File file, fe.c_2 parser, long expectedSize) {
        this.hasReceiveFile = atomicBoolean;
        this.filename = filename;
        this.outputStream = outputStream;
        this.targetFile = file;
        this.parser = parser;
        this.expectedSize = expectedSize;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
