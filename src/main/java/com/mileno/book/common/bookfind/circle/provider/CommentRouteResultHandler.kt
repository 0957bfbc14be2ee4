/*
 * Copies the comment count from a route result onto the item, adds a like only when the result
 * reports one and the item has none, then redraws the provider's whole adapter; results lacking
 * either extra change nothing.
 */
package com.mileno.book.common.bookfind.circle.provider

import app.book.say.ObbeFenItem
import app.router3.RouteResult

// Applies the comment count and like state returned from the comment page
class CommentRouteResultHandler(val item: ObbeFenItem, val provider: FindCircleProvider) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        if (result.hasExtras("commentNum", "hadLike")) {
            item.commentNum = result.data?.getIntExtra("commentNum", 0)
            if (!item.isHadLike())
                // Likes are only added here, never removed.
                if (result.data?.getIntExtra("hadLike", 0) == 1) {
                    item.addLike()
                }
            provider.adapter.notifyDataSetChanged()
        }
    }
}
