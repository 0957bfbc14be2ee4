package media;

/**
 * Why the picker hands back no media; code is what the result callbacks receive.
 */
public enum PickerError {
    MIMETYPES_EMPTY(-3);

    public final int code;

    PickerError(int code) {
        this.code = code;
    }
}
