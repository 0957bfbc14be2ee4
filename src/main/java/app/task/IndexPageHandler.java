/*
 * Serves the index page as HTML. It opens index.html from the asset folder named in the path and
 * streams it as the response body, with the length taken from the stream. If the asset cannot be
 * opened, the IOException is printed, and the body falls back to the three-character text "500",
 * still labelled text/html.
 */
package app.task;

import android.content.Context;

import com.koushikdutta.async.http.server.AsyncHttpServerRequest;
import com.koushikdutta.async.http.server.AsyncHttpServerResponse;
import com.koushikdutta.async.http.server.HttpServerRequestCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringBufferInputStream;

public final class IndexPageHandler implements HttpServerRequestCallback {
    public final Context appContext;

    @Override
    public final void onRequest(AsyncHttpServerRequest request, AsyncHttpServerResponse response) {
        try {
            InputStream stream;
            try {
                // The path joins the same asset folder that the font page uses with index.html, so
                // both pages are read from one asset directory.
                stream = appContext.getAssets().open(new StringBuilder().append("meltatro").append("/index.html").toString());
            } catch (IOException e) {
                e.printStackTrace();
                stream = new StringBufferInputStream("500");
            }
            response.getHeaders().set("Content-Type", "text/html");
            response.sendStream(stream, stream.available());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public IndexPageHandler(Context context) {
        this.appContext = context;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
