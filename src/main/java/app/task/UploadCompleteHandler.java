package app.task;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.event.FlagEvent;
import app.localbook.LocalBookManager;

import java.io.File;
import java.io.FileOutputStream;

import jo.t_2;

/**
 * Runs when a book upload ends; closes the stream, registers the file when complete and replies
 * with JSON.
 */
public final class UploadCompleteHandler implements ce.a_2 {
    public final File targetFile;
    public final t_2 outputStream;
    public final long expectedSize;
    public final he.d_2 response;

    @Override
    public final void a(Exception exc) {
        try {
            Log.d("LocalServer", "receive file complete, name: " + targetFile.getName() + ", size: " + targetFile.length());
            FileOutputStream fos = (FileOutputStream) outputStream.a;
            if (fos != null) {
                fos.close();
            }
            ApiResponse result;
            // Success needs the file to exist with exactly expectedSize bytes; anything else gets
            // a 500.
            if (targetFile.exists() && targetFile.length() == expectedSize) {
                String path = targetFile.getPath();
                // Only a complete file is added as a local book, tagged with the source "wifi".
                LocalBookManager.addLocalBook(path, "wifi");
                result = new ApiResponse<>(200, "\u4e0a\u4f20\u6210\u529f", null);
            } else {
                result = new ApiResponse<>(500, "\u4e0a\u4f20\u5931\u8d25", null);
            }
            he.e_2 serverResponse = (he.e_2) response;
            serverResponse.a.c("Content-Type", "application/json");
            serverResponse.j(result.toJson());
            // Posted after the reply on both success and failure, so listeners are told either
            // way.
            LiveEventBus.get(FlagEvent.class).post(new FlagEvent());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UploadCompleteHandler(File file, t_2 outputStream, long expectedSize, he.d_2 response) {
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
