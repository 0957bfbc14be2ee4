/*
 * Click handler that removes the reader's guide layout from the root layout and then stores 1
 * under the reader-guide key in CacheStores.homeV1.
 */
package app.observers

import android.widget.ImageView
import app.cache3.CacheStores
import com.frame.reader.ui.ActivityWebReader

class HideGuideClick(
    private val reader: ActivityWebReader,
) : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        reader.binding.rootLayout.removeView(reader.binding.layoutC)
        CacheStores.homeV1.put("KEY_SHOW_READER_GUIDE", 1)
    }
}
