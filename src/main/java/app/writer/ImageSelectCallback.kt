package app.writer

import androidx.lifecycle.lifecycleScope
import imagepicker.ImageItem
import kotlinx.coroutines.launch
import writermodel.BannerItem

class ImageSelectCallback(
    private val fragment: BookCenterFragment,
    private val adapter: BannerItem,
) : (List<*>) -> Unit {


    override fun invoke(imageItems: List<*>) {
        // Only the first picked item is used. An empty list gives null, and then nothing is
        // uploaded.
        val imageItem =
            imageItems.getOrNull(0) as ImageItem?
        imageItem?.let {
            // Runs in the fragment's lifecycle scope, so the upload is cancelled with the
            // fragment.
            fragment.lifecycleScope.launch {
                CoverUploader(
                    fragment, it, adapter
                ).execute()
            }
        }
    }

}
