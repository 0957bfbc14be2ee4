/*
 * Adds a tag to the fragment's book through the API. Once the call returns a result, it adds an
 * unselected tag button to the fragment's flex layout and shows a toast.
 */
package app.bookscore

import android.view.ViewGroup
import util.DensityUtils.dpToPx
import com.google.android.flexbox.FlexboxLayout
import com.mileno.book.common.drarator.DraraTorApi
import app.http.cache.tryAwait
import app.ui.ToastUtils2

class AddBookTagCoroutine(private val fragment: FragmentBookScore, private val tagName: String) {
    suspend fun addTag() {
        // A null result from tryAwait ends the method here, so no button is added and no toast is
        // shown.
        val addTag = DraraTorApi.addBookLabel(fragment.bookId, tagName).tryAwait() ?: return
        val button = fragment.createTagButton(tagName, false)
        fragment.viewBinding.flexLayout.addView(button, FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The margins are 0 left, 10dp top, 10dp right and 0 bottom, which spaces the new
            // button like a wrapped chip.
            setMargins(0, dpToPx(10f), dpToPx(10f), 0)
        })
        ToastUtils2.show("标签添加成功，平台审核后显示")
    }
}
