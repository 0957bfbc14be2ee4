/*
 * Click handler that opens a BookGroupActionDialog for a waterfall group: a confirmed rename sets
 * text4 and reloads the books, and closing the dialog reloads them as well.
 */
package app.bookstore.ui

import app.bookstore.data.*
import android.widget.ImageView
import app.bookstore.group2.BookGroupActionDialog
import app.ui.binding.PostActionBinding
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullGroupProvider

class WaterFullImageClickAction(val provider: BookStoreWaterFullGroupProvider,val callback: BookStoreWaterFullGroupProvider.Bean,  val view: PostActionBinding) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        val dialog = BookGroupActionDialog(provider.config)
        dialog.onConfirmRename =  SetWaterFullNameAction(view,provider)
        dialog.onDismiss = RefreshWaterFullAction(provider)
        // Both callbacks must be set before show; the second argument is the current text4 label,
        // the same field the rename callback later overwrites.
        dialog.show(callback.book?.groupInfo?.name,view.text4.text.toString())
    }
}
