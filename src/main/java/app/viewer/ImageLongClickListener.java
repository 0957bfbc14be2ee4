package app.viewer;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * A long press on a page is handed to the popup's long-press listener with the page's position.
 */
public class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageViewerPopupView popupView;
    public final int position;

    public ImageLongClickListener(ImageViewerLoader loader, ImageViewerPopupView popupView, int position) {
        this.popupView = popupView;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        popupView.longPressListener.onLongPressed(popupView, position);
        return true;
    }
}
