/*
 * Picker result callback that hands the chosen images to the provider's adapter.
 */
package bookfind.picker

import com.mileno.book.common.bookfind.provider.SelectPictureProvider
import kotlin.jvm.internal.Lambda

class PictureListSelectedHandler(provider: SelectPictureProvider) : Lambda<Unit>(1), (List<*>) -> Unit {
    val provider: SelectPictureProvider = provider

    override fun invoke(list: List<*>) {
        // Null entries are dropped; an empty result passes an empty list.
        provider.pictureAdapter.setImages(list.filterNotNull().toMutableList())
    }
}
