package app.book.say

/*
 * The call forms that the find tab's rows (circle, topic discussion, book detail posts, previews) use on a
 * post, its author and its books: each is the post's own field or method under the name those rows call.
 */
val ObbeFenItem.id get() = saysId
@get:JvmName("postIdValue") val ObbeFenItem.postId get() = saysId
fun ObbeFenItem.postId() = saysId
fun ObbeFenItem.getPostId() = saysId
val ObbeFenItem.user get() = userInfo
val ObbeFenItem.status get() = subType
fun ObbeFenItem.user() = userInfo
val ObbeFenItem.chapterInfo get() = userInfo
val ObbeFenItem.time get() = createTime
val ObbeFenItem.postCount get() = createTime
fun ObbeFenItem.time() = createTime
fun ObbeFenItem.content() = content
fun ObbeFenItem.images() = images
val ObbeFenItem.topic get() = topicInfo
val ObbeFenItem.category get() = resolveTagInfo()
val ObbeFenItem.comments get() = commentList
val ObbeFenItem.books get() = bookList
fun ObbeFenItem.books() = bookList
val ObbeFenItem.rewardCoins get() = award_midou
val ObbeFenItem.rewardTickets get() = award_ticket
val ObbeFenItem.isJingHua get() = isGood()
// A reward post is solved once its reward went to a comment.
val ObbeFenItem.solvedState get() = had_award
val ObbeFenItem.viewCount get() = readNum ?: 0
fun ObbeFenItem.commentCount() = commentNum ?: 0
fun ObbeFenItem.updateCommentCount(count: Int?) { commentNum = count }
val ObbeFenItem.likeCount get() = likeNum ?: 0
fun ObbeFenItem.likeCount() = likeNum ?: 0
fun ObbeFenItem.getSayLikeCount() = likeNum ?: 0
@get:JvmName("likedValue") val ObbeFenItem.isLiked get() = isHadLike()
fun ObbeFenItem.isLiked() = isHadLike()
fun ObbeFenItem.markLiked() = addLike()
fun ObbeFenItem.removeLike() = cancelLike()
fun ObbeFenItem.setUnliked() = cancelLike()
val ObbeFenItem.favoriteCount get() = favNum ?: 0
val ObbeFenItem.isFavorite get() = isHadFav()
val ObbeFenItem.isFaved get() = isHadFav()
val ObbeFenItem.isHadFav get() = isHadFav()
val ObbeFenItem.favCount get() = favNum ?: 0
// Following a recommendation is adding it to one's favourites.
val ObbeFenItem.isFollowed get() = isHadFav()
val ObbeFenItem.followCount get() = favNum ?: 0
fun ObbeFenItem.markFavorite() = addFav()
fun ObbeFenItem.toggleFavorite() = if (isHadFav()) cancelFav() else addFav()
// Type 1 is a book review, 2 a circle post, 3 a book recommendation (as the post previews sort them).
fun ObbeFenWrapper.items() = saysList
fun ObbeFenItem.getSaysId() = saysId
fun ObbeFenItem.getCommentNum() = commentNum
fun ObbeFenItem.getLikeNum() = likeNum
fun ObbeFenItem.getHadLike() = hadLike
val ObbeFenWrapper.items get() = saysList
val ObbeFenWrapper.list get() = saysList

fun ObbeFenItem.isShuPing() = isTypeOne()
fun ObbeFenItem.isCircle() = isTypeTwo()
fun ObbeFenItem.isRecommend() = isTypeThree()

val ObbeFenUserData.id get() = uuid
val ObbeFenUserData.uid get() = uuid
val ObbeFenUserData.name get() = nickName
val ObbeFenUserData.nickname get() = nickName
fun ObbeFenUserData.nickname() = nickName
val ObbeFenUserData.avatarUrl get() = avatar
fun ObbeFenUserData.avatar() = avatar
@get:JvmName("vipValue") val ObbeFenUserData.isVip get() = isVipValid()
fun ObbeFenUserData.isVip() = isVipValid()

val ObbeFenBookData.id get() = bookId
val ObbeFenBookData.title get() = name
val ObbeFenBookData.coverUrl get() = cover
val ObbeFenUserData.userId get() = uuid

// A comment's author is the post's when its uuid is the post's author's (says_uuid).
val BookPostCommentData.postAuthorId get() = saysUuid
val BookPostCommentData.user get() = userInfo
val BookPostCommentData.replyTo get() = toUserInfo
val BookPostCommentData.time get() = createTime
val BookPostCommentData.text get() = content
val BookPostCommentData.replies get() = childCommentList
val BookPostCommentData.bestState get() = be_award
