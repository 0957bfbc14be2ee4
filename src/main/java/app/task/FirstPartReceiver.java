package app.task;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import com.koushikdutta.async.http.body.MultipartFormDataBody;
import com.koushikdutta.async.http.body.Part;

import app.localserver.FontUploadProgressListener;
import kotlin.jvm.internal.Ref;

/**
 * Accepts at most one part: the first file part opens targetFile and sets FontUploadProgressListener
 * on the parser; later ones are only logged.
 */
public final class FirstPartReceiver implements MultipartFormDataBody.MultipartCallback {
    public final AtomicBoolean hasReceiveFile;
    public final String filename;
    public final Ref.ObjectRef outputStream;
    public final File targetFile;
    public final MultipartFormDataBody parser;
    public final long expectedSize;

    @Override
    public final void onPart(Part partInfo) {
        try {
            MultipartFormDataBody emitter = this.parser;
            // Parts that are not files are skipped entirely.
            if (partInfo.isFile()) {
                // only the first file part is accepted
                if (hasReceiveFile.get()) {
                    Log.w("LocalServer", "receive multi files");
                } else {
                    // The flag is set before the file is opened, so it stays set even if opening
                    // throws.
                    hasReceiveFile.set(true);
                    Log.d("LocalServer", "receive part: " + partInfo.getName() + ", filename: " + filename);
                    // Overwrites targetFile; the stream goes into the shared holder so the
                    // completion callback can close it.
                    outputStream.element = new FileOutputStream(targetFile);
                    Ref.IntRef receivedBytes = new Ref.IntRef();
                    emitter.setDataCallback(new FontUploadProgressListener(outputStream, receivedBytes, expectedSize));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FirstPartReceiver(AtomicBoolean atomicBoolean, String filename, Ref.ObjectRef outputStream, File file, MultipartFormDataBody parser, long expectedSize) {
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
