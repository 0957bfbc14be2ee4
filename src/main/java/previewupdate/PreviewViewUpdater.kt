package previewupdate

import android.view.ViewGroup
import android.widget.ImageView
import app.imagepicker.ImagePickerLauncher
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

/**
 * Keeps the preview's source view on the grid cell of the page shown: the anchor's sibling at that position.
 */
class PreviewViewUpdater(private val launcher: ImagePickerLauncher) : OnSrcViewUpdateListener {
    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        val grid = launcher.anchorView?.parent as? ViewGroup
        popupView.setSrcView(grid?.getChildAt(position) as? ImageView, position)
    }
}
