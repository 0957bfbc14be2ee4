/*
 * Handles an ImageView click by removing the guide view from the reader's root layout, then
 * storing 1 under KEY_SHOW_READER_GUIDE in the config cache.
 */
package app.observers

import android.widget.ImageView
import com.frame.reader.ui.ActivityNetReader
import app.cache3.CacheStores

class DismissReaderGuideAction(val activity:ActivityNetReader):(ImageView)->Unit {
    override fun invoke(it:ImageView) {
        activity.getViewBinding().rootLayout.removeView(activity.getViewBinding().guideView)
        CacheStores.getConfig().putInt("KEY_SHOW_READER_GUIDE", 1)
    }
}
