/*
 * Holds the fragment, an optional adapter and a nullable launcher dialog for the download menu.
 * Each DownloadMenuItem pairs a title and a drawable icon with an action on a WebBookBean.
 */
package webdownload

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.dialog.NiceDialogFragment
import app.ui.binding.ProfileHeaderBinding6
import com.mileno.book.common.websearch.bean.WebBookBean

class DownloadMenuController constructor(
    val fragment: Fragment,
    val adapter: po.c_2<*>?
) {
    var launcher: NiceDialogFragment<ProfileHeaderBinding6>? = null

    inner class DownloadMenuItem constructor(
        val title: String,
        @DrawableRes val icon: Int,
        val onClick: (WebBookBean) -> Unit
    )

}
