/*
 * Favorites the loaded detail once: it updates the screen straight away, then sends the request in
 * the fragment's lifecycle scope and calls returnResult after that call returns.
 */
package app.bookfind.recommend

import app.book.say.*
import androidx.lifecycle.lifecycleScope
import book.find.SaysApi
import me.wcy.common.net.apiCall
import kotlinx.coroutines.launch

class FavoriteClickAction(private val fragment: RecommendDetailFragment) : () -> Unit {
    override fun invoke() {
        // Nothing happens when detail is null or already favorited, so no screen change and no
        // request are made.
        fragment.detail?.takeUnless { it.isHadFav }?.let {
            fragment.viewBinding.run {
                titleText.text = it.addFav().toString()
                coverImage.isSelected = true
                infoLayout.isEnabled = false
            }
            fragment.lifecycleScope.launch {
                apiCall {
                    SaysApi.instance().likeSays(fragment.detail?.saysId.orEmpty())
                }
                fragment.returnResult()
            }
        }
    }
}
