package com.mileno.book.common.drarator.detail.provider

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import adapter.OnItemClickListener
import app.binding.BookDetailPostCircleBinding
import app.binding.BookDetailPostRecommendBinding
import app.binding.BookDetailPostShuPingBinding
import app.book.say.ObbeFenItem
import app.router3.AppHolder
import app.router3.Request
import app.router3.RouteResult
import app.ui.items.PreviewImagesClick
import detail.model.BookInfo
import router.RoutePath
import java.lang.ref.WeakReference

/*
 * The clicks of the book detail's post rows (book reviews, circle posts, recommendations): a row opens
 * its post's page, whose result updates the row; the avatar opens the author's home, the name and the
 * text pass the tap on; a like button likes once; a circle post's images open the preview.
 */

/** Opens a post's page from the fragment's activity (the application when detached) for its result. */
private fun openPost(fragment: Fragment, path: String, item: ObbeFenItem, callback: (RouteResult) -> Unit) {
    val builder = Request.RequestBuilder()
    builder.contextRef = WeakReference<Context>(fragment.activity ?: AppHolder.application)
    builder.setUri(path)
    builder.putStringExtra("id", item.saysId)
    builder.startForResult(callback)
}

private fun openAuthor(view: View, item: ObbeFenItem) {
    val builder = Request.RequestBuilder()
    builder.contextRef = WeakReference(view.context)
    builder.setUri(RoutePath.USER_HOME)
    builder.putStringExtra(RoutePath.Param.UID, item.userInfo?.uuid)
    builder.start()
}

class CircleCommentClickListener(private val provider: BookDetailPostProvider.BookDetailPostCircleProvider) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, t: Any) = (t as ObbeFenItem).let {
        openPost(provider.fragment, "/app/fragment_find_circle_detail", it, BookDetailPostProvider.BookDetailPostCircleProvider.CircleCommentCallback(it, provider))
    }
}

class RecommendCommentClickListener(private val provider: BookDetailPostProvider.BookDetailPostRecommendProvider) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, t: Any) = (t as ObbeFenItem).let {
        openPost(provider.fragment, "/app/fragment_find_recommend_detail", it, BookDetailPostProvider.BookDetailPostRecommendProvider.RecommendCommentCallback(it, provider))
    }
}

class ShuPingAvatarClickAction(private val item: ObbeFenItem) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v, item)
}

class CircleAvatarClickAction(private val item: ObbeFenItem) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v, item)
}

class RecommendAvatarClickAction(private val item: ObbeFenItem) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v, item)
}

class ShuPingNicknameClickAction(private val binding: BookDetailPostShuPingBinding) : View.OnClickListener {
    override fun onClick(v: View) { binding.civHeader.performClick() }
}

class CircleNicknameClickAction(private val binding: BookDetailPostCircleBinding) : View.OnClickListener {
    override fun onClick(v: View) { binding.civHeader.performClick() }
}

class RecommendNicknameClickAction(private val binding: BookDetailPostRecommendBinding) : View.OnClickListener {
    override fun onClick(v: View) { binding.civHeader.performClick() }
}

class CircleContentClickAction(private val binding: BookDetailPostCircleBinding) : View.OnClickListener {
    override fun onClick(v: View) { binding.root.performClick() }
}

class RecommendContentClickAction(private val binding: BookDetailPostRecommendBinding) : View.OnClickListener {
    override fun onClick(v: View) { binding.root.performClick() }
}

/** Case 0: a book review's text passes the tap to its row; case 1: an other-read book opens its detail page. */
class OtherReadClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as BookDetailPostShuPingBinding).root.performClick()
            1 -> Request.RequestBuilder("/app/fragment_book_detail").putStringExtra("id", (target as BookInfo).bookId).start()
        }
    }
}

/** A liked row's like button: it is disabled, and a tap does nothing. */
class LikedClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View) = Unit

    companion object {
        @JvmField
        val INSTANCE = LikedClickListener()
    }
}

class ShuPingLikeClickListener(
    private val provider: BookDetailPostProvider.BookDetailPostShuPingProvider,
    private val binding: BookDetailPostShuPingBinding,
    private val item: ObbeFenItem
) : View.OnClickListener {
    override fun onClick(v: View) = ShuPingLikeAction(provider, binding, item).invoke()
}

class CircleLikeClickListener(
    private val provider: BookDetailPostProvider.BookDetailPostCircleProvider,
    private val binding: BookDetailPostCircleBinding,
    private val item: ObbeFenItem
) : View.OnClickListener {
    override fun onClick(v: View) = CircleLikeAction(provider, binding, item).invoke()
}

class RecommendLikeClickListener(
    private val provider: BookDetailPostProvider.BookDetailPostRecommendProvider,
    private val binding: BookDetailPostRecommendBinding,
    private val item: ObbeFenItem
) : View.OnClickListener {
    override fun onClick(v: View) = RecommendCountLauncher(provider, binding, item).invoke()
}

/** A circle post's first, second and third image open the preview of all its images at that one. */
open class CircleImageAction(private val item: ObbeFenItem, private val image: ImageView, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) = PreviewImagesClick(item, image, position).invoke(image)
}

class CircleImageOneAction(item: ObbeFenItem, binding: BookDetailPostCircleBinding) : CircleImageAction(item, binding.ivOne, 0)

class CircleImageTwoAction(item: ObbeFenItem, binding: BookDetailPostCircleBinding) : CircleImageAction(item, binding.ivTwo, 1)

class CircleImageThreeAction(item: ObbeFenItem, binding: BookDetailPostCircleBinding) : CircleImageAction(item, binding.ivThree, 2)
