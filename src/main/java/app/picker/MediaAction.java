package app.picker;

/**
 * @description 媒体操作。
 */
public enum MediaAction {
    /**
     * Names are lower case as declared. Renaming a constant changes what name() and valueOf() use.
     */
    loadMediaItem,
    crop;
}
