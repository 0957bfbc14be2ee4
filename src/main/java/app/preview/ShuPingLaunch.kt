package app.preview

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostShuPingProvider
import app.binding.ShuPingItemBinding
import kotlinx.coroutines.launch
import app.book.say.ObbeFenItem
import app.book.say.getPostId
import app.book.say.getSayLikeCount
import app.book.say.*

/**
 * 点赞标注
 * @param provider   提供cs切换线程
 * @param binding    控件
 * @param post       bean
 */
class ShuPingLaunch(
    private val provider: UserMySendPostShuPingProvider,
    private val binding: ShuPingItemBinding,
    private val post: ObbeFenItem
) : Function0<Unit> {
    override fun invoke() {
        provider.launch {
            // The button is disabled and the icon marked liked before the request, and a failure
            // restores them.
            binding.sayLikeButton.isEnabled = false   //禁用点赞按钮
            binding.sayLikeIcon.isSelected = true  //设置点赞按钮为选中状态
            // The post's stored count is shown as is; it is not incremented here.
            binding.sayLikeCount.text = post.getSayLikeCount().toString()  //设置点赞数量

            val call = BookFindApi.likeSays(post.getPostId())
            // 失败时恢复点赞按钮
            tryAwait(call) {
                binding.sayLikeIcon.isSelected = false
                binding.sayLikeButton.isEnabled = true
            }
        }
    }
}
