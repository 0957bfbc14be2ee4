/*
 * Uses the first picked image's path as the current style's background picture and redraws; an
 * empty selection or a null path leaves the style untouched.
 */
package app.action

import media.ImageItem

class ImagePickedCallback(private val fragment: BralaDexEditFragment) : (List<ImageItem>) -> Unit {

    override fun invoke(selected: List<ImageItem>) {
        val item = selected.getOrNull(0) ?: return
        val path = item.path ?: return
        fragment.styleViewModel.currentPageStyle.setPageViewBg(pic = path)
        fragment.bindStyle(fragment.styleViewModel.currentPageStyle)
    }
}
