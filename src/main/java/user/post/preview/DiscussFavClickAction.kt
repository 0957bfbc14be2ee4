/*
 * Handles a tap on a circle post's like control. It sends a like or cancel-like request, chosen by
 * the item's current state. Only when the request succeeds does it change the item, rebind the
 * description text and set the icon's selected state.
 */
package user.post.preview

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.book.say.ObbeFenItem
import app.circle.ui.FavTextBinder
import app.net.toast
import app.ui.binding.ProfileHeaderBinding5
import book.find.SaysApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostDiscussProvider
import me.wcy.common.net.apiCall
import kotlinx.coroutines.launch

/**
 * 圈子帖子 喜欢事件
 */
internal class DiscussFavClickAction(
    private val provider: UserMySendPostDiscussProvider,
    private val item:ObbeFenItem,
    private val binding: ProfileHeaderBinding5
):(LinearLayout) -> Unit{

    override fun invoke(it: LinearLayout) {
        // Running in the fragment's lifecycleScope ties the request to the fragment, so the
        // coroutine is cancelled once that lifecycle is destroyed.
        provider.fragment.lifecycleScope.launch {
            if (!item.isHadFav){//喜欢
                val result = apiCall {
                    // A null saysId is sent as an empty string.
                    SaysApi.instance().likeSays(item.saysId ?: "")
                }
                if (result.isSuccess) {//喜欢成功
                    item.addFav()
                    // The item is changed first so the binder and the icon read the new like
                    // state.
                    FavTextBinder.bind(item,binding.descText)
                    binding.playIcon.isSelected = item.isHadFav
                } else {//喜欢失败
                    // On failure the item and views stay as they were, and only the returned
                    // message is shown.
                    toast(result.message)
                }
            }else{//取消喜欢
                val result = apiCall {
                    SaysApi.instance().cancelLikeSays(item.saysId ?: "")
                }
                if (result.isSuccess) {//取消成功
                    item.cancelFav()
                    FavTextBinder.bind(item,binding.descText)
                    binding.playIcon.isSelected = item.isHadFav
                } else {//取消失败
                    toast(result.message)
                }
            }
        }
    }
}
