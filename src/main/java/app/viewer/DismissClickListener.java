package app.viewer;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Every click on the image view is forwarded to the popup's dismiss(). The loader argument is not kept.
 */
public class DismissClickListener implements View.OnClickListener {
    public final ImageViewerPopupView popupView;

    public DismissClickListener(ImageViewerLoader imageViewerLoader, ImageViewerPopupView imageViewerPopupView) {
        this.popupView = imageViewerPopupView;
    }

    @Override
    public void onClick(View view) {
        popupView.dismiss();
    }
}
