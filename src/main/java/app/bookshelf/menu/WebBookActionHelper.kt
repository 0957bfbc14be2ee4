/*
 * Holds state shared by the web-book action callbacks: the host fragment whose lifecycleScope they
 * launch on, the eventSource put into posted events, and the current action dialog they dismiss.
 */
package app.bookshelf.menu

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.databinding.WebGarleFenActionBinding
import app.dialog.ViewBindingDialogFragment
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlin.reflect.KClass

class WebBookActionHelper(val fragment: Fragment, val eventSource: KClass<*>?) {
    var dialog: ViewBindingDialogFragment<WebGarleFenActionBinding>? = null

    /**
     * One menu entry: an icon, an action id and the callback that receives the selected book.
     */
    internal inner class ActionItem(
        @DrawableRes
        val icon: String,
        val actionId: Int,
        val onClick: (WebBookBean) -> Unit,
    )
}
