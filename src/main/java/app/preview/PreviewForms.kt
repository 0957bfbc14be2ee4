package app.preview

import android.app.Application
import app.binding.DiscussViewHolder
import app.book.say.ObbeFenItem
import app.task.NetworkCall
import binding.UserMySendPostCircleBinding
import core.AppContext

/** The post rows' like views, under the names the like and favourite jobs use. */
val UserMySendPostCircleBinding.likeButton get() = btnLike
val UserMySendPostCircleBinding.likeIcon get() = ivLike
val UserMySendPostCircleBinding.likeCount get() = tvLikeCount
val UserMySendPostCircleBinding.favIcon get() = ivLike
val UserMySendPostCircleBinding.favCount get() = tvLikeCount

val DiscussViewHolder.discussButton get() = btnLike
val DiscussViewHolder.discussIcon get() = ivLike
val DiscussViewHolder.discussCount get() = tvLikeCount
val DiscussViewHolder.likeIcon get() = ivLike
val DiscussViewHolder.likeCountText get() = tvLikeCount

/** The post's like count as the rows show it. */
val ObbeFenItem.count get() = likeNum ?: 0

/** The call run around each request: [NetworkCall.run] makes sure a session is there. */
fun Application.authManager(): NetworkCall = AppContext.config.initTask()

suspend fun NetworkCall.ensureToken() = run()

/** Type 4 is a topic discussion post. */
fun ObbeFenItem.isDiscuss() = isTypeFour()
