/*
 * Finishes a book upload on the local HTTP server once the request completes. It closes the output
 * stream and accepts the file only if it exists with exactly the expected byte count. An accepted
 * file is registered through LocalBookFiles with the source tag "wifi". The client then gets a
 * JSON ServerResponse of 200 or 500, and a FlagEvent is posted on LiveEventBus on both paths.
 */
package app.task;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.event.FlagEvent;
import app.localbook3.LocalBookFiles;

import java.io.File;
import java.io.FileOutputStream;

import app.localserver.ServerResponse;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.http.server.AsyncHttpServerResponse;
import kotlin.jvm.internal.Ref;

public final class UploadCompleteHandler implements CompletedCallback {
    public final File targetFile;
    public final Ref.ObjectRef outputStream;
    public final long expectedSize;
    public final AsyncHttpServerResponse response;

    @Override
    public final void onCompleted(Exception exc) {
        try {
            Log.d("LocalServer", "receive file complete, name: " + targetFile.getName() + ", size: " + targetFile.length());
            FileOutputStream fos = (FileOutputStream) outputStream.element;
            if (fos != null) {
                fos.close();
            }
            ServerResponse result;
            // For example, with an expectedSize of 2048 and 2048 bytes written, the book is saved
            // and 200 is sent; with 2000 bytes written, nothing is saved and 500 is sent.
            if (targetFile.exists() && targetFile.length() == expectedSize) {
                // getPath is used here, not getAbsolutePath as in the font upload, so a relative
                // targetFile is passed on as relative.
                String path = targetFile.getPath();
                LocalBookFiles.INSTANCE.saveLocalBook(path, "wifi");
                result = new ServerResponse<>(200, "\u4e0a\u4f20\u6210\u529f", null);
            } else {
                result = new ServerResponse<>(500, "\u4e0a\u4f20\u5931\u8d25", null);
            }
            response.getHeaders().set("Content-Type", "application/json");
            response.send(result.toJsonString());
            // This is posted after send on both branches, so listeners are notified even for a
            // rejected upload.
            LiveEventBus.get(FlagEvent.class).post(new FlagEvent());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UploadCompleteHandler(File file, Ref.ObjectRef outputStream, long expectedSize, AsyncHttpServerResponse response) {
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
