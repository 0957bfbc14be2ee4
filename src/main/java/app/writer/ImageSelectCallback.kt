/*
 * Turns a picker's result list into a cover upload: only the first element is used, and an empty
 * list does nothing.
 */
package app.writer

import androidx.lifecycle.lifecycleScope
import media.MediaItem
import kotlinx.coroutines.launch
import writer.WriterBookData

class ImageSelectCallback(
    private val fragment: WriterBookCenterFragment,
    private val adapter: WriterBookData,
) : (List<*>) -> Unit {


    override fun invoke(imageItems: List<*>) {
        val imageItem =
            imageItems.getOrNull(0) as MediaItem?
        imageItem?.let {
            // Runs in the fragment's lifecycleScope, so the upload is cancelled when the
            // fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                CoverUploader(
                    fragment, it, adapter
                ).upload()
            }
        }
    }

}
