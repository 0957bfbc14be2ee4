/*
 * Runs the menu item's onClick with the bound book when its row is tapped. The tapped view is
 * ignored.
 */
package webdownload

import android.widget.LinearLayout
import com.mileno.book.common.websearch.bean.WebBookBean

class DownloadMenuItemClickListener(
    private val item: DownloadMenuController.DownloadMenuItem,
    private val bean: WebBookBean
) : (LinearLayout) -> Unit {

    override fun invoke(view: LinearLayout) {
        item.onClick(bean)
    }
}
