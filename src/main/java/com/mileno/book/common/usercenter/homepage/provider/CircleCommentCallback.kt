/*
 * Applies a comment page's result to one circle post: it copies the comment count, adds a like the
 * page reported, and then redraws every row of the provider's adapter.
 */
package com.mileno.book.common.usercenter.homepage.provider

import app.router3.RouteResult
import app.book.say.ObbeFenItem

// 评论回调
class CircleCommentCallback(private val item: ObbeFenItem,private val provider: UserMySendPostCircleProvider) :
    Function1<RouteResult, Unit> {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.hasExtras("commentNum", "hadLike")) {
            item.commentNum = routeResult.data?.getIntExtra("commentNum", 0)
            // A like is only ever added here, never removed: an item that is already liked ignores
            // the result, and hadLike must equal 1.
            if (!item.isHadLike()) {
                if (routeResult.data?.getIntExtra("hadLike", 0) == 1) {
                    item.addLike()
                }
            }
            provider.adapter.notifyDataSetChanged()
        }
    }
}
