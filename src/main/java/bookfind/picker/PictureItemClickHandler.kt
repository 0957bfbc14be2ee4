/*
 * Click callback bound to one picture item; a tap tells the provider's adapter which image was
 * touched.
 */
package bookfind.picker

import android.widget.ImageView
import com.mileno.book.common.bookfind.provider.SelectPictureProvider
import kotlin.jvm.internal.Lambda

class PictureItemClickHandler(provider: SelectPictureProvider, item: SelectPictureProvider.PictureItem) : Lambda<Unit>(1), (ImageView) -> Unit {
    val provider: SelectPictureProvider = provider

    val item: SelectPictureProvider.PictureItem = item

    override fun invoke(view: ImageView) {
        // item is fixed at construction, so each thumbnail needs its own handler instance.
        provider.pictureAdapter.onImageClick(item.getImage())
    }
}
