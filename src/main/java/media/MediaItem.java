package media;

import android.net.Uri;

import java.io.Serializable;

/**
 * One picked image or video as the app's picker callbacks receive it: its file's path, its content uri when the
 * picker has one, and its url when it comes from the web.
 */
public class MediaItem implements Serializable {
    public String path;
    public transient Uri uri;
    public String url;
}
