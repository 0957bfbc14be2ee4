/*
 * Copies the comment count and like state returned from a post's route back onto the list item,
 * then redraws the whole list.
 */
package user.post.preview

import app.book.say.ObbeFenItem
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostDiscussProvider
import app.router3.RouteResult

class DiscussRouteResultHandler(
    private val item: ObbeFenItem,
    private val provider: UserMySendPostDiscussProvider
):(RouteResult) -> Unit{
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.hasExtras("commentNum","hadFav")){
            //评论返回的评论数
            item.commentNum = routeResult.intent?.getIntExtra("commentNum",0)
            //返回的点赞需要和item已有的点对比如果不一样+1
            val isFav = routeResult.intent?.getIntExtra("hadFav",0)
            // Only an unliked item with a returned hadFav of 1 gets addFav. A liked item stays
            // liked even if hadFav is 0.
            if (!item.isHadFav){
                if (isFav == 1){
                    item.addFav()
                }
            }
            provider.adapter.notifyDataSetChanged()
        }
    }
}
