package media;

import java.util.EnumSet;
import java.util.Set;

/**
 * The media types the picker can offer, each with its MIME type.
 */
public enum MimeTypes {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp"),
    MP4("video/mp4"),
    THREEGPP("video/3gpp"),
    WEBM("video/webm");

    public final String mimeType;

    MimeTypes(String mimeType) {
        this.mimeType = mimeType;
    }

    /** A new set of every image type; the caller may change it. */
    public static Set<MimeTypes> imageTypes() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** A new set of every video type; the caller may change it. */
    public static Set<MimeTypes> videoTypes() {
        return EnumSet.of(MP4, THREEGPP, WEBM);
    }

    /** What the app's launcher offers: the image types. */
    public static Set<MimeTypes> getAllowedTypes() {
        return imageTypes();
    }

    /** The types the launcher takes out of a single pick: the video types. */
    public static Set<MimeTypes> getExtraTypes() {
        return videoTypes();
    }
}
