/*
 * Applies a routed screen's result to a post. When both extras are present, it copies commentNum,
 * adds a like only if the post wasn't already liked and hadLike is 1, then refreshes the whole
 * adapter.
 */
package com.mileno.book.common.bookfind.recommend.provider

import app.book.say.ObbeFenItem
import app.router3.RouteResult

class RecommendLikeCallback(private val item:ObbeFenItem,private val provider: RecommendProvider):(RouteResult)->Unit{
    override fun invoke(result: RouteResult) {
        if (result.hasExtras("commentNum", "hadLike")){
            item.commentNum = result.data?.getIntExtra("commentNum", 0)
            if(!item.isHadLike() && result.data?.getIntExtra("hadLike", 0) == 1)
                item.addLike()
            provider.adapter.notifyDataSetChanged()
        }
    }
}
