/*
 * Fetches the notice and feedback-reply flags in turn and sets the Mine fragment's two red dots
 * from them.
 */
package com.mileno.book.common.usercenter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.book.model.NoticeIndexData
import app.http.cache.tryAwait
import feedback.FeedbackReply

suspend fun FragmentMine.mineMessageDotCoroutine() {
    val noticeIndex = viewBinding.iconMessageDot
    val noticeData: NoticeIndexData? = UserApi.noticeIndex().tryAwait { }
    // A null response counts as no unread; this dot turns INVISIBLE and keeps its space, while the
    // feedback dot below turns GONE.
    noticeIndex.isInvisible = !(noticeData?.hasUnread ?: false)

    val feelBackDot = viewBinding.iconFeedbackDot
    val replyData: FeedbackReply? = UserApi.getFeedBackReply().tryAwait { }
    feelBackDot.isVisible = replyData?.isHadNew ?: false
}
