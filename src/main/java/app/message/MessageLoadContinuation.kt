/*
 * Fills the notice hub's five message sections from one notice request: system messages, system
 * reminders, comments, likes and friend follows. It calls loading, awaits the call through
 * tryAwait with a block that calls defaultPage, and on a non-null result calls cancelLoading and
 * updates each section in turn. Each section writes an unread badge, title and content into the
 * fragment's view binding and toggles row visibility. As an extension on the fragment it needs
 * viewBinding ready, and as a suspend function it must run inside a coroutine.
 */
package app.message

import android.view.View
import util.ListUtils
import app.util5.ResUtils as ResourceUtil2
import app.usercenter.UserCenter
import app.text.SegmentRenderer
import app.text.TextSegment
import app.ui.util.loadUrl
import app.http.cache.tryAwait
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi

internal suspend fun NoticeHubFragment.loadMessages() {
    // loading is called before the request, and when the result is null this function never calls
    // cancelLoading.
    loading()
    val request = UserApi.noticeCall()
    val result = request.tryAwait { defaultPage() }
    if (result != null) {
        cancelLoading()
        // A section row is shown only when both the entry and its detail exist; otherwise the
        // whole row is set to GONE.
        if (result.systemMessage != null && result.systemMessage!!.detail != null) {
            // When nothing is new the badge becomes INVISIBLE rather than GONE, so it keeps its
            // layout space while hidden.
            if (result.systemMessage!!.hasNew) {
                viewBinding.rbSystemMessageCount.text = result.systemMessage!!.countText
                viewBinding.rbSystemMessageCount.visibility = View.VISIBLE
            } else {
                viewBinding.rbSystemMessageCount.visibility = View.INVISIBLE
            }
            viewBinding.tvSystemMessageTitle.text = result.systemMessage!!.detail!!.title
            viewBinding.tvSystemMessageContent.text = result.systemMessage!!.detail!!.content
            viewBinding.rlSystemMessage.visibility = View.VISIBLE
        } else {
            viewBinding.rlSystemMessage.visibility = View.GONE
        }

        // System reminders follow the same entry-and-detail rule and badge handling as system
        // messages.
        if (result.systemRemind != null && result.systemRemind
                !!.detail != null
        ) {
            if (result.systemRemind!!.hasNew) {
                viewBinding.rbSystemRemindCount.text = result.systemRemind!!.countText
                viewBinding.rbSystemRemindCount.visibility = View.VISIBLE
            } else {
                viewBinding.rbSystemRemindCount.visibility = View.INVISIBLE
            }
            viewBinding.tvSystemRemindTitle.text = result.systemRemind!!.detail!!.title
            viewBinding.tvSystemRemindContent.text = result.systemRemind!!.detail!!.content
            viewBinding.rlSystemRemind.visibility = View.VISIBLE
        } else {
            viewBinding.rlSystemRemind.visibility = View.GONE
        }

        // The comment row needs both entry and detail; its post preview sub-row also depends on
        // detail.target.
        if (result.comment != null && result.comment!!.detail != null) {
            if (result.comment!!.hasNew) {
                viewBinding.rbPingLunMessageCount.text = result.comment!!.countText
                viewBinding.rbPingLunMessageCount.visibility = View.VISIBLE
            } else {
                viewBinding.rbPingLunMessageCount.visibility = View.INVISIBLE
            }
            viewBinding.tvPingLunContent.text = result.comment!!.detail!!.content
            // The title is four segments: the author name in blue, the literal 回复, the reply
            // target in blue, then the detail title.
            viewBinding.tvPingLunTitle.apply {
                SegmentRenderer.render(
                    this, TextSegment().apply {
                        text = result.comment!!.detail!!.author?.name
                        color = ResourceUtil2.color(R.color.blue_500)
                    }, TextSegment().apply {
                        text = "回复"
                    }, if (UserCenter.isCurrentUser(result.comment!!.detail!!.replyTo?.id)) TextSegment().apply {
                        text = "我："
                        color = ResourceUtil2.color(R.color.blue_500)
                    } else TextSegment().apply {
                        text = "${result.comment!!.detail!!.replyTo?.name}："
                        color = ResourceUtil2.color(R.color.blue_500)
                    }, TextSegment().apply {
                        text = result.comment!!.detail!!.title
                    }
                )
            }
            if (result.comment!!.detail!!.target != null) {
                // The thumbnail is shown only for a non-empty images list and is loaded from the
                // item at index 0.
                if (!result.comment!!.detail!!.target!!.images.isNullOrEmpty()) {
                    viewBinding.ivPingLunImg.visibility = View.VISIBLE
                    viewBinding.ivPingLunImg.loadUrl(
                        ListUtils.getItem(
                            result.comment!!.detail!!.target!!.images, 0
                        )
                    )
                } else {
                    viewBinding.ivPingLunImg.visibility = View.GONE
                }
                // The post author line puts @ before the target author's name.
                viewBinding.tvPingLunPostAuthor.text =
                    "@" + result.comment!!.detail!!.target!!.author?.name
                // For target type 2, subType 1, 2 or 3 selects a string resource wrapped in #
                // signs ahead of the post text; for example, type 2 with subType 3 yields #, the
                // tupian string, #, then the text, while any other type or subType gives the text
                // alone.
                viewBinding.tvPingLunPostContent.text = StringBuilder()
                    .apply {
                        if (result.comment!!.detail!!.target!!.type == 2) {
                            if (result.comment!!.detail!!.target!!.subType == 1) {
                                append("#").append(getString(R.string.shuping))
                                    .append("#")
                            } else if (result.comment!!.detail!!.target!!.subType == 2) {
                                append("#").append(getString(R.string.gushi))
                                    .append("#")
                            } else if (result.comment!!.detail!!.target!!.subType == 3) {
                                append("#").append(getString(R.string.tupian))
                                    .append("#")
                            }
                        }
                    }
                    .append(result.comment!!.detail!!.target!!.text).toString()
                viewBinding.rlPingLun.visibility = View.VISIBLE
                viewBinding.rlPingLunPost.visibility = View.VISIBLE
            } else {
                viewBinding.rlPingLun.visibility = View.VISIBLE
                viewBinding.rlPingLunPost.visibility = View.GONE
            }
        } else {
            viewBinding.rlPingLun.visibility = View.GONE
        }

        // Likes use the same entry-and-detail rule; the title shows the author in blue, the
        // literal 赞了, and 我 in blue.
        if (result.like != null && result.like!!.detail != null) {
            if (result.like!!.hasNew) {
                viewBinding.rbLikeMessageCount.text = result.like!!.countText
                viewBinding.rbLikeMessageCount.visibility = View.VISIBLE
            } else {
                viewBinding.rbLikeMessageCount.visibility = View.INVISIBLE
            }

            viewBinding.tvLikeTitle.apply {
                SegmentRenderer.render(
                    this, TextSegment().apply {
                        text = result.like!!.detail!!.author?.name
                        color = ResourceUtil2.color(R.color.blue_500)
                    }, TextSegment().apply {
                        text = "赞了"
                    }, TextSegment().apply {
                        text = "我"
                        color = ResourceUtil2.color(R.color.blue_500)
                    }
                )
            }
            viewBinding.tvLikeContent.text = result.like!!.detail!!.title

            viewBinding.rlLike.visibility = View.VISIBLE
        } else {
            viewBinding.rlLike.visibility = View.GONE
        }

        // Unlike the other sections, the friend row shows whenever the entry exists; a missing
        // detail only hides the content and time lines.
        if (result.friendApply != null) {
            viewBinding.rlApplyFriend.visibility = View.VISIBLE
            if (result.friendApply!!.hasNew) {
                viewBinding.rbApplyFriendCount.text = result.friendApply!!.countText
                viewBinding.rbApplyFriendCount.visibility = View.VISIBLE
            } else {
                viewBinding.rbApplyFriendCount.visibility = View.INVISIBLE
            }

            if (result.friendApply!!.detail != null) {
                viewBinding.tvApplyFriendContent.visibility = View.VISIBLE
                viewBinding.tvApplyFriendTime.visibility = View.VISIBLE
                viewBinding.tvApplyFriendContent.apply {
                    SegmentRenderer.render(
                        this, TextSegment().apply {
                            text = result.friendApply!!.detail!!.name
                            color = ResourceUtil2.color(R.color.blue_500)
                        }, TextSegment().apply {
                            text = "关注了你"
                        }
                    )
                }
                // The time view is filled from detail.title.
                viewBinding.tvApplyFriendTime.text = result.friendApply!!.detail!!.title
            } else {
                viewBinding.tvApplyFriendContent.visibility = View.GONE
                viewBinding.tvApplyFriendTime.visibility = View.GONE
            }
        } else {
            viewBinding.rlApplyFriend.visibility = View.GONE
        }
    }
}
