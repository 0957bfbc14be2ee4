package app.task;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringBufferInputStream;

/**
 * Serves the font transfer page font.html from the app assets as HTML.
 */
public final class FontPageHandler implements he.h_2 {
    public final Context appContext;

    @Override
    public final void b(he.b_2 request, he.d_2 response) {
        try {
            InputStream stream;
            try {
                stream = appContext.getAssets().open(new StringBuilder().append("meltatro").append("/font.html").toString());
            } catch (IOException e) {
                e.printStackTrace();
                // If the asset cannot be opened, the body becomes the text "500", still sent as
                // text/html.
                stream = new StringBufferInputStream("500");
            }
            he.e_2 serverResponse = (he.e_2) response;
            serverResponse.a.c("Content-Type", "text/html");
            serverResponse.o(stream, stream.available());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FontPageHandler(Context context) {
        this.appContext = context;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
