/*
 * Finishes a font upload on the local HTTP server once the request completes. It closes the output
 * stream, checks the written file against the expected size, and answers with a JSON
 * ServerResponse. When the sizes match, it posts a FontUploadEvent that carries the file's
 * absolute path on LiveEventBus and replies with code 200; otherwise it replies with 500. The
 * stream is held in a Ref.ObjectRef, so a stream stored after construction is still seen here.
 */
package app.task;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import app.event.FontUploadEvent;

import java.io.File;
import java.io.FileOutputStream;

import app.localserver.ServerResponse;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.http.server.AsyncHttpServerResponse;
import kotlin.jvm.internal.Ref;

public final class FileUploadCompleteCallback implements CompletedCallback {
    public final File targetFile;
    public final Ref.ObjectRef outputStream;
    public final long expectedSize;
    public final AsyncHttpServerResponse response;

    @Override
    public final void onCompleted(Exception exc) {
        try {
            Log.d("LocalServer", "receive file complete, name: " + targetFile.getName() + ", size: " + targetFile.length());
            FileOutputStream fos = (FileOutputStream) outputStream.element;
            // The element is null when no stream was ever opened, and the close is then skipped.
            if (fos != null) {
                fos.close();
            }
            ServerResponse result;
            // The byte count must match exactly: with an expectedSize of 10240 and 10239 bytes on
            // disk, the reply is 500 and no FontUploadEvent is posted.
            if (targetFile.exists() && targetFile.length() == expectedSize) {
                Observable observable = LiveEventBus.get(FontUploadEvent.class);
                String absolutePath = targetFile.getAbsolutePath();
                observable.post(new FontUploadEvent(absolutePath));
                result = new ServerResponse<>(200, "\u4e0a\u4f20\u6210\u529f", null);
            } else {
                result = new ServerResponse<>(500, "\u4e0a\u4f20\u5931\u8d25", null);
            }
            // The content type is set before send, because the headers go out with the body.
            response.getHeaders().set("Content-Type", "application/json");
            response.send(result.toJsonString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FileUploadCompleteCallback(File file, Ref.ObjectRef outputStream, long expectedSize, AsyncHttpServerResponse response) {
        this.targetFile = file;
        this.outputStream = outputStream;
        this.expectedSize = expectedSize;
        this.response = response;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
