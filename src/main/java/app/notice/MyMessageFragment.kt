/*
 * Builds the message hub screen: one request to UserApi.noticeIndex fills up to five summary rows
 * (system notices, reminders, @-mentions, likes and new followers), and each row has its own click
 * listener. onLazyCreate attaches the five listeners and then starts the load. onRetry repeats
 * only the load-and-bind part. Both run in lifecycleScope, move the page through loading, error
 * and content states, and bind each section of the index on its own, so a missing section hides
 * only its row. Each section's badge takes its text from displayCount when hasUnread is true.
 */
package app.notice

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import databinding.FragmentMyMessageBinding
import app.http.cache.tryAwait
import app.ui.util.loadUrl
import kotlinx.coroutines.launch
import app.util5.ResUtils
import app.spans.SpanItem
import app.spans.applySpansVarargs
import app.book.say.nickname
import app.book.say.status
import app.book.say.user
import app.usercenter.UserCenter
import viewbinding.ext.viewBinding
import views.hideView
import views.invisibleView
import app.util2.setDebouncedClickListener
import views.showView

/**
 * 消息
 */
@Route(path = "/app/fragment_my_message")
class MyMessageFragment : BaseFragment() {

    /**
     * Lazily bound layout that every method here reads from; createContentView returns its root
     * and getLoadTargetView returns its llContent child.
     */
    val viewBinding: FragmentMyMessageBinding by viewBinding(FragmentMyMessageBinding::class)


    /**
     * Listeners are attached before the request starts, so the rows take taps while loading and
     * after a failed request; each listener is given this fragment.
     */
    override fun onLazyCreate() {
        super.onLazyCreate()

        viewBinding.layoutSystemNotice.setDebouncedClickListener(block = SystemNoticeClickListener(this))
        viewBinding.layoutRemind.setDebouncedClickListener(block = SystemRemindClickListener(this))
        viewBinding.layoutFollow.setDebouncedClickListener(block = FollowFansClickListener(this))
        viewBinding.layoutLike.setDebouncedClickListener(block = ZanClickListener(this))
        viewBinding.layoutAt.setDebouncedClickListener(block = AtMeClickListener(this))

        // Runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            showLoading()
            // The block passed to tryAwait calls showError; when index is null the whole binding
            // block below is skipped and every row keeps its earlier visibility and text.
            val index = tryAwait(UserApi.noticeIndex()) {
                showError()
            }
            if (index != null) {
                showContent()
                // System notice row, shown only when both the section and its info are non-null.
                // When hasUnread is false the badge is made invisible rather than cleared, so a
                // count from an earlier load is not left on screen.
                index.systemIndex.let {
                    if (it?.info != null) {
                        if (it.hasUnread()) {
                            viewBinding.tvSystemNoticeUnread.text = it.displayCount
                            viewBinding.tvSystemNoticeUnread.showView()
                        } else {
                            viewBinding.tvSystemNoticeUnread.invisibleView()
                        }
                        viewBinding.tvSystemNoticeTitle.text = it.info.title
                        viewBinding.tvSystemNoticeDesc.text = it.info.desc
                        viewBinding.layoutSystemNotice.showView()
                    } else {
                        viewBinding.layoutSystemNotice.hideView()
                    }
                }

                // Reminder row, with the same rule as the system row: a null section or null info
                // hides all of layoutRemind.
                index.remindIndex.let {
                    if (it?.info != null) {
                        if (it.hasUnread()) {
                            viewBinding.tvRemindUnread.text = it.displayCount
                            viewBinding.tvRemindUnread.showView()
                        } else {
                            viewBinding.tvRemindUnread.invisibleView()
                        }
                        viewBinding.tvRemindTitle.text = it.info.title
                        viewBinding.tvRemindDesc.text = it.info.desc
                        viewBinding.layoutRemind.showView()
                    } else {
                        viewBinding.layoutRemind.hideView()
                    }
                }
                //@我
                index.atIndex.let {
                    // Mention row: needs non-null info, and a null section or null info hides
                    // layoutAt.
                    if (it?.info != null) {
                        if (it.hasUnread()) {
                            viewBinding.tvAtUnread.text = it.displayCount
                            viewBinding.tvAtUnread.showView()
                        } else {
                            viewBinding.tvAtUnread.invisibleView()
                        }
                        viewBinding.tvAtDesc.text = it.info.desc
                        // The reply line is built from four spans in this order: receiver nickname
                        // in colour _444444, the plain text 回复, the sender part, then the
                        // uncoloured title. Example: receiver A, sender B who is not the current
                        // user, and title T give A回复B：T.
                        viewBinding.tvAtReply.applySpansVarargs(
                            SpanItem().apply {
                                text = it.info.receiver?.nickname
                                textColor = ResUtils.getColor(R.color._444444)
                            },
                            SpanItem().apply {
                                text = "回复"
                            },
                            if (UserCenter.isCurrentUser(it.info.sender?.uuid)) {
                                SpanItem().apply {
                                    text = "我："
                                    textColor = ResUtils.getColor(R.color._444444)
                                }
                            } else {
                                SpanItem().apply {
                                    // A string template renders a null nickname as the text null,
                                    // so a missing sender shows as null：.
                                    text = "${it.info.sender?.nickname}："
                                    textColor = ResUtils.getColor(R.color._444444)
                                }
                            },
                            SpanItem().apply {
                                text = it.info.title
                            },
                        )
                        // The quoted comment block under the mention is filled only when the
                        // notice carries a comment; otherwise layoutAtComment is hidden.
                        if (it.info.comment != null) {
                            // Only the first image of the comment is loaded. With no images the
                            // thumbnail is hidden, so it does not keep showing an earlier picture.
                            if (!it.info.comment.images.isNullOrEmpty()) {
                                viewBinding.ivPingLunImg.showView()
                                viewBinding.ivPingLunImg.loadUrl(it.info.comment.images.getOrNull(0))
                            } else {
                                viewBinding.ivPingLunImg.hideView()
                            }
                            // Puts @ before the comment author's nickname; a null user or nickname
                            // makes the builder append the text null after the @.
                            viewBinding.tvAtCommentUser.text = buildString {
                                append('@')
                                append(it.info.comment.user?.nickname)
                            }
                            // For type 2 comments, status 1, 2 or 3 puts the matching tag string
                            // between # marks before the content; any other type or status adds no
                            // prefix. Example: type 2, status 3 and content hi give
                            // #(book_post_tag_top text)#hi.
                            viewBinding.tvAtCommentContent.text = buildString {
                                if (it.info.comment.type == 2) {
                                    when (it.info.comment.status) {
                                        1 -> append("#${ResUtils.getString(R.string.book_post_tag_excellent)}#")
                                        2 -> append("#${ResUtils.getString(R.string.book_post_tag_hot)}#")
                                        3 -> append("#${ResUtils.getString(R.string.book_post_tag_top)}#")
                                    }
                                }
                                append(it.info.comment.content)
                            }
                            viewBinding.layoutAt.showView()
                            viewBinding.layoutAtComment.showView()
                        } else {
                            viewBinding.layoutAtComment.hideView()
                        }
                    } else {
                        viewBinding.layoutAt.hideView()
                    }
                }
                //点赞
                index.systemLike.let {
                    // Like row: the line reads nickname 赞了 我, with the liker's nickname and 我
                    // coloured and 赞了 plain; the liked item's title goes into tvLikeTitle.
                    if (it?.info != null) {
                        if (it.hasUnread()) {
                            viewBinding.tvLikeUnread.text = it.displayCount
                            viewBinding.tvLikeUnread.showView()
                        } else {
                            viewBinding.tvLikeUnread.invisibleView()
                        }

                        //like
                        viewBinding.tvLikeUser.applySpansVarargs(
                            SpanItem().apply {
                                text = it.info.user?.nickname
                                textColor = ResUtils.getColor(R.color._444444)
                            },
                            SpanItem().apply {
                                text = "赞了"
                            },
                            SpanItem().apply {
                                text = "我"
                                textColor = ResUtils.getColor(R.color._444444)
                            },
                        )

                        viewBinding.tvLikeTitle.text = it.info.title
                        viewBinding.layoutLike.showView()
                    } else {
                        viewBinding.layoutLike.hideView()
                    }
                }

                //关注我的粉丝

                index.applyFriend.let {
                    // The follower row is shown whenever the section exists, even without info, so
                    // the badge can appear on its own; only the user and title lines depend on
                    // info.
                    if (it != null) {
                        viewBinding.layoutFollow.showView()

                        if (it.hasUnread()) {
                            viewBinding.tvFollowUnread.text = it.displayCount
                            viewBinding.tvFollowUnread.showView()
                        } else {
                            viewBinding.tvFollowUnread.invisibleView()
                        }

                        if (it.info != null) {
                            viewBinding.tvFollowUser.showView()
                            viewBinding.tvFollowTitle.showView()

                            // Here the follower's name comes from info.desc, followed by the plain
                            // text 关注了你.
                            viewBinding.tvFollowUser.applySpansVarargs(
                                SpanItem().apply {
                                    text = it.info.desc
                                    textColor = ResUtils.getColor(R.color._444444)
                                },
                                SpanItem().apply {
                                    text = "关注了你"
                                },
                            )
                            viewBinding.tvFollowTitle.text = it.info.title
                        } else {
                            viewBinding.tvFollowUser.hideView()
                            viewBinding.tvFollowTitle.hideView()
                        }
                    } else {
                        viewBinding.layoutFollow.hideView()
                    }
                }
            }
            //end success
        }
    }

    /**
     * Gives the base class llContent, a view inside the root that createContentView returns,
     * rather than the root itself.
     */
    override fun getLoadTargetView(): View {
        return viewBinding.llContent
    }

    override fun usesLoadSir(): Boolean {
        return true
    }

    /**
     * Reloads the index with the same request and binding steps as onLazyCreate but does not
     * attach the click listeners again; they stay set from the first load. Any change to row
     * binding has to be made in both methods.
     */
    override fun onRetry() {
        lifecycleScope.launch {
            showLoading()
            val index = tryAwait(UserApi.noticeIndex()) {
                showError()
            }
            // A null index again skips all binding and leaves every row untouched.
            if (index != null) {
                showContent()
                index.systemIndex.let {
                    if (it?.info != null) {
                        if (it.hasUnread()) {
                            viewBinding.tvSystemNoticeUnread.text = it.displayCount
                            viewBinding.tvSystemNoticeUnread.showView()
                        } else {
                            viewBinding.tvSystemNoticeUnread.invisibleView()
                        }
                        viewBinding.tvSystemNoticeTitle.text = it.info.title
                        viewBinding.tvSystemNoticeDesc.text = it.info.desc
                        viewBinding.layoutSystemNotice.showView()
                    } else {
                        viewBinding.layoutSystemNotice.hideView()
                    }
                }

                index.remindIndex.let {
                    if (it?.info != null) {
                        if (it.hasUnread()) {
                            viewBinding.tvRemindUnread.text = it.displayCount
                            viewBinding.tvRemindUnread.showView()
                        } else {
                            viewBinding.tvRemindUnread.invisibleView()
                        }
                        viewBinding.tvRemindTitle.text = it.info.title
                        viewBinding.tvRemindDesc.text = it.info.desc
                        viewBinding.layoutRemind.showView()
                    } else {
                        viewBinding.layoutRemind.hideView()
                    }
                }
                //@我
                index.atIndex.let {
                    if (it?.info != null) {
                        if (it.hasUnread()) {
                            viewBinding.tvAtUnread.text = it.displayCount
                            viewBinding.tvAtUnread.showView()
                        } else {
                            viewBinding.tvAtUnread.invisibleView()
                        }
                        viewBinding.tvAtDesc.text = it.info.desc
                        viewBinding.tvAtReply.applySpansVarargs(
                            SpanItem().apply {
                                text = it.info.receiver?.nickname
                                textColor = ResUtils.getColor(R.color._444444)
                            },
                            SpanItem().apply {
                                text = "回复"
                            },
                            if (UserCenter.isCurrentUser(it.info.sender?.uuid)) {
                                SpanItem().apply {
                                    text = "我："
                                    textColor = ResUtils.getColor(R.color._444444)
                                }
                            } else {
                                SpanItem().apply {
                                    text = "${it.info.sender?.nickname}："
                                    textColor = ResUtils.getColor(R.color._444444)
                                }
                            },
                            SpanItem().apply {
                                text = it.info.title
                            },
                        )
                        // Same comment block as in onLazyCreate: first image only, an @nickname
                        // line, and an optional #tag# prefix for type 2 comments.
                        if (it.info.comment != null) {

                            if (!it.info.comment.images.isNullOrEmpty()) {
                                viewBinding.ivPingLunImg.showView()
                                viewBinding.ivPingLunImg.loadUrl(it.info.comment.images.getOrNull(0))
                            } else {
                                viewBinding.ivPingLunImg.hideView()
                            }

                            viewBinding.tvAtCommentUser.text = buildString {
                                append('@')
                                append(it.info.comment.user?.nickname)
                            }
                            viewBinding.tvAtCommentContent.text = buildString {
                                if (it.info.comment.type == 2) {
                                    when (it.info.comment.status) {
                                        1 -> append("#${ResUtils.getString(R.string.book_post_tag_excellent)}#")
                                        2 -> append("#${ResUtils.getString(R.string.book_post_tag_hot)}#")
                                        3 -> append("#${ResUtils.getString(R.string.book_post_tag_top)}#")
                                    }
                                }
                                append(it.info.comment.content)
                            }
                            viewBinding.layoutAt.showView()
                            viewBinding.layoutAtComment.showView()
                        } else {
                            viewBinding.layoutAtComment.hideView()
                        }
                    } else {
                        viewBinding.layoutAt.hideView()
                    }
                }
                //点赞
                index.systemLike.let {
                    if (it?.info != null) {
                        if (it.hasUnread()) {
                            viewBinding.tvLikeUnread.text = it.displayCount
                            viewBinding.tvLikeUnread.showView()
                        } else {
                            viewBinding.tvLikeUnread.invisibleView()
                        }

                        //like
                        viewBinding.tvLikeUser.applySpansVarargs(
                            SpanItem().apply {
                                text = it.info.user?.nickname
                                textColor = ResUtils.getColor(R.color._444444)
                            },
                            SpanItem().apply {
                                text = "赞了"
                            },
                            SpanItem().apply {
                                text = "我"
                                textColor = ResUtils.getColor(R.color._444444)
                            },
                        )

                        viewBinding.tvLikeTitle.text = it.info.title
                        viewBinding.layoutLike.showView()
                    } else {
                        viewBinding.layoutLike.hideView()
                    }
                }

                //关注我的粉丝

                index.applyFriend.let {
                    // As in onLazyCreate, the follower row stays visible without info, and only
                    // the user and title lines are hidden.
                    if (it != null) {
                        viewBinding.layoutFollow.showView()

                        if (it.hasUnread()) {
                            viewBinding.tvFollowUnread.text = it.displayCount
                            viewBinding.tvFollowUnread.showView()
                        } else {
                            viewBinding.tvFollowUnread.invisibleView()
                        }

                        if (it.info != null) {
                            viewBinding.tvFollowUser.showView()
                            viewBinding.tvFollowTitle.showView()

                            viewBinding.tvFollowUser.applySpansVarargs(
                                SpanItem().apply {
                                    text = it.info.desc
                                    textColor = ResUtils.getColor(R.color._444444)
                                },
                                SpanItem().apply {
                                    text = "关注了你"
                                },
                            )
                            viewBinding.tvFollowTitle.text = it.info.title
                        } else {
                            viewBinding.tvFollowUser.hideView()
                            viewBinding.tvFollowTitle.hideView()
                        }
                    } else {
                        viewBinding.layoutFollow.hideView()
                    }
                }
            }
            //end success
        }
    }

    /**
     * Returns the binding root as this fragment's content view.
     */
    override fun createContentView(): View {
        return viewBinding.root
    }

    companion object {
        const val STATE_INITIAL = 0
    }
}
