/*
 * Toggles the like on a says item. The current isHadFav flag chooses between cancelling and
 * liking, and only a successful result changes the item and the genre view.
 */
package app.circle.ui

import app.book.say.ObbeFenItem
import app.ui.binding.BookDetailBinding2
import book.find.SaysApi

class SetLikeInfoSuspend(
    private val item: ObbeFenItem,
    private val binding: BookDetailBinding2,
) {

    suspend fun setLikeInfo() {
        if (item.isHadFav) {
            val result = apiCall<String> {
                // A null saysId is sent as an empty string, and the same holds for the like
                // request.
                SaysApi.instance().cancelLikeSays(item.saysId.orEmpty())
            }
            if (result.isSuccess) {
                item.cancelFav()
                LikeViewHelper.update(item, binding.genre)
                // Selection is read back from the item after its change, so the view follows the
                // model state.
                binding.genre.isSelected = item.isHadFav
            } else {
                // On failure the item and view stay unchanged and the returned message is shown.
                result.msg.showToast()
            }
        } else {
            val result = apiCall<String> {
                SaysApi.instance().likeSays(item.saysId.orEmpty())
            }
            if (result.isSuccess) {
                item.addFav()
                LikeViewHelper.update(item, binding.genre)
                binding.genre.isSelected = item.isHadFav
            } else {
                result.msg.showToast()
            }
        }
    }
}
