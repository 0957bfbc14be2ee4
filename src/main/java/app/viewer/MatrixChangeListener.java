/*
 * Matrix-change listener that stores the snapshot view and the PhotoView it is attached to; the
 * loader argument is not kept.
 */
package app.viewer;

import com.lxj.xpopup.photoview.OnMatrixChangedListener;
import com.lxj.xpopup.photoview.PhotoView;

public class MatrixChangeListener implements OnMatrixChangedListener {
    public final PhotoView sourceView;
    public final PhotoView targetView;

    public MatrixChangeListener(ImageViewerLoader loader, PhotoView sourceView, PhotoView targetView) {
        this.sourceView = sourceView;
        this.targetView = targetView;
    }

}
