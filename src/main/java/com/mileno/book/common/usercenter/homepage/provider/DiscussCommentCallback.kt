/*
 * Applies a comment page's result to one discussion post: it copies the comment count, marks a
 * favourite the page reported, and then redraws every row of the provider's adapter.
 */
package com.mileno.book.common.usercenter.homepage.provider

import app.router3.RouteResult
import app.book.say.ObbeFenItem

// 评论回调
class DiscussCommentCallback(private val item: ObbeFenItem,private val provider: UserMySendPostDiscussProvider) :
    Function1<RouteResult, Unit> {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.hasExtras("commentNum", "hadFav")) {
            item.commentNum = routeResult.data?.getIntExtra("commentNum", 0)
            // toggleFav runs only on an item that is not yet favourited, and only when hadFav
            // equals 1, so here it can only turn the favourite on.
            if (!item.isFav) {
                if (routeResult.data?.getIntExtra("hadFav", 0) == 1) {
                    item.toggleFav()
                }
            }
            provider.adapter.notifyDataSetChanged()
        }
    }
}
