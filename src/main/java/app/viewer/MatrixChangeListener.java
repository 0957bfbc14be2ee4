package app.viewer;

import photo.MatrixChangeCallback;
import photo.ZoomImageView;

/**
 * Holds the thumbnail and the full view. sourceView may be null, and the loader argument is not
 * kept.
 */
public class MatrixChangeListener implements MatrixChangeCallback {
    public final ZoomImageView sourceView;
    public final ZoomImageView targetView;

    public MatrixChangeListener(ImageViewerLoader loader, ZoomImageView sourceView, ZoomImageView targetView) {
        this.sourceView = sourceView;
        this.targetView = targetView;
    }

}
