/*
 * Builds the app's HTTP calls for posts (the "says"), their comments, topics, favourites and the
 * official, government and column lists. Every call is a POST to baseUrl() plus a path, with its
 * parameters added as queries. Read calls wrap the request in AwaitImpl with an anonymous
 * SimpleParser or SimpleListParser subclass, so the generic result type stays known at runtime,
 * together with RxHttpManager's client. Write calls end in parseEmpty() and yield Await<String>.
 * The only shared state is CacheUrl.baseUrl, which the first call fills, and most ids that arrive
 * as null are sent as empty strings.
 */
package com.mileno.book.common.bookfind

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import android.util.Log
import await.Await
import await.AwaitImpl
import app.http.cache.tryAwait
import app.column.ColumnDataWrap
import com.mileno.book.http.API
import com.mileno.book.http.SimpleListParser
import com.mileno.book.http.SimpleParser
import com.mileno.book.http.parseEmpty
import app.book.data.OfficialJokeDataWrap
import app.book.model.ListResult as PageData
import app.request.PostRequest
import app.book.say.TagData as ListItem
import app.book.say.BookPostCommentWrapper as PostComment
import app.book.say.ObbeFenDetailWrapper as PostDetail
import app.book.say.ObbeFenItem
import app.book.say.ObbeFenWrapper as PostList
import book.topic.model.BookTopicData
import book.topic.model.BookTopicListData as TopicListData
import book.topic.model.BookTopicDetailData

/**
 * A Kotlin object, so one instance is created lazily on first access and every member below shares
 * the cached base URL.
 */
object BookFindApi {

    /** The API itself, as its callers reach it. */
    @JvmField
    val instance: BookFindApi = this

    /**
     * Naming API as an expression forces its object to initialize before any request here is
     * built, and the log line marks when this object first loads.
     */
    init {
        API
        Log.i("API", "BookFindAPI")
    }

    // Loads the base URL from the preferences the first time it is needed
    private fun baseUrl(): String {
        // An empty cached value triggers a reload. If getBaseUrl() also returns an empty string,
        // the reload repeats on every call, and URLs are then built from the bare path.
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return CacheUrl.baseUrl
    }

    /**
     * show_friend is three-valued, but only true sends 1, so both false and null send 0.
     */
    fun bookCircleList(
        page: Int,
        order: Int,
        show_friend: Boolean?,
        noCache: Boolean
    ): Await<PostList> {
        // The query builder is shared by both branches. They differ only in whether networkFirst()
        // or cacheFirst() is applied before wrapping.
        var request = RxHttpManager.post(baseUrl() + "v2/says/get_says_list")
            .addQuery("type", 2)
            .addQuery("page", page)
            .addQuery("order", order)
            .addQuery("show_friend", if (show_friend == true) 1 else 0)
        // Both branches send the same request. noCache reads the network (falling back to the cache) instead of the cache.
        return if (noCache) {
            AwaitImpl(request.networkFirst(), object : SimpleParser<PostList>() {}, RxHttpManager.getClient())
        } else {
            AwaitImpl(request.cacheFirst(), object : SimpleParser<PostList>() {}, RxHttpManager.getClient())
        }
    }

    /** A page of the posts of one kind (type 3: the book lists the chat can send), newest first. */
    fun bookPostList(type: Int, page: Int): Await<PageData<ObbeFenItem>> {
        // type and page are passed through unchanged. Unlike bookCircleList, neither
        // networkFirst() nor cacheFirst() is applied here.
        val request = RxHttpManager.post(baseUrl() + "v2/says/get_says_list")
            .addQuery("type", type)
            .addQuery("page", page)
        return AwaitImpl(request, object : SimpleParser<PageData<ObbeFenItem>>() {}, RxHttpManager.getClient())
    }

    /*圈子帖子详情*/
    fun bookFindPostDetail(saysId: String?, page: Int): Await<PostDetail> {
        // A null saysId is sent as an empty string rather than failing locally.
        return AwaitImpl(
            RxHttpManager.post(baseUrl() + "v1/says/says_detail")
                .addQuery("says_id", saysId ?: "")
                .addQuery("page", page),
            object : SimpleParser<PostDetail>() {},
            RxHttpManager.getClient()
        )
    }

    /*帖子评论列表*/
    fun bookPostComment(saysId: String?, page: Int): Await<PostComment> {
        // Has the same parameter shape as bookFindPostDetail, but a different path and result
        // type.
        return AwaitImpl(
            RxHttpManager.post(baseUrl() + "v1/says/says_comment_list")
                .addQuery("says_id", saysId ?: "")
                .addQuery("page", page),
            object : SimpleParser<PostComment>() {},
            RxHttpManager.getClient()
        )
    }

    /**
     * Unlike the other members, this one suspends and resolves the request itself. It returns the
     * filtered posts, or null when the call yields no result or no saysList.
     */
    suspend fun bookSaysList(
        bookId: String?,
        hasUpdate: Boolean = false,
        p: Int = 1
    ): List<ObbeFenItem>? {
        // Stays null unless a result arrives, so callers must treat null as "nothing loaded",
        // which is distinct from an empty list.
        var list: List<ObbeFenItem>? = null
        val url = baseUrl() + "v1/book_read/get_says_list"
        // The request is tagged with the full URL plus the book id
        val tag = "$url/id=$bookId"
        // Both branches ask the network (the posts list pages through it), falling back to the cache. Both carry
        // the same tag.
        val result =
            if (!hasUpdate) {
                // The tag is set on the request before the queries are chained, and the chained
                // calls keep using this same request object.
                val request = RxHttpManager.post(url)
                request.setTag(tag)
                AwaitImpl(
                    request.addQuery("book_main_id", bookId ?: "")
                        .addQuery("page", p)
                        .networkFirst(),
                    object : SimpleParser<PostList>() {},
                    RxHttpManager.getClient()
                ).tryAwait { }
            } else {
                val request = RxHttpManager.post(url)
                request.setTag(tag)
                AwaitImpl(
                    request.addQuery("book_main_id", bookId ?: "")
                        .addQuery("page", p)
                        .networkFirst(),
                    object : SimpleParser<PostList>() {},
                    RxHttpManager.getClient()
                ).tryAwait { }
            }

        // Any failure that tryAwait turns into null skips the filter and returns the initial null.
        if (null != result)
            // Keeps only posts whose type is 1. For example, saysList types [1, 3, 1, 2] give a
            // list of two posts, and a list with no type-1 posts gives an empty list, not null.
            list = result.saysList?.filter { it.type == 1 }?.toList()
        return list
    }

    /**
     * Sends a reply when parentCommentId is set, and otherwise a top-level comment on the post.
     */
    fun addComment(
        saysId: String?,
        parentCommentId: String?,
        content: String?
    ): Await<String> {
        // Both a null and an empty parentCommentId take the top-level path below, so an empty
        // string is never sent as parent_comment_id.
        if (parentCommentId != null && parentCommentId.isNotEmpty()) {
            return RxHttpManager.post(baseUrl() + "v1/says/comment_says")
                .addQuery("says_id", saysId ?: "")
                .addQuery("content", content ?: "")
                .addQuery("parent_comment_id", parentCommentId)
                .parseEmpty()
        }
        // Sends the same two queries as the reply branch, only in a different order and without
        // the parent id.
        return RxHttpManager.post(baseUrl() + "v1/says/comment_says")
            .addQuery("content", content ?: "")
            .addQuery("says_id", saysId ?: "")
            .parseEmpty()
    }

    fun createTopic(topicName: String, topicInfo: String, image: String?): Await<String> {
        // Name and intro are non-null parameters, so they are always sent as given.
        val request = RxHttpManager.post(baseUrl() + "v1/says/create_topic")
            .addQuery("name", topicName)
            .addQuery("intro", topicInfo)
        // The image query is added only for a non-empty string. Null or an empty string creates
        // the topic without an image parameter.
        if (image != null && image.isNotEmpty()) {
            request.addQuery("image", image)
        }
        return request.parseEmpty()
    }

    fun governmentTagsList(noCache: Boolean): Await<List<ListItem>> {
        return if (noCache) {
            // SimpleListParser is used here because the response is a list of tags rather than one
            // wrapped object.
            AwaitImpl(
                RxHttpManager.post(baseUrl() + "v1/says/booklist_tags_list").networkFirst(),
                object : SimpleListParser<ListItem>() {},
                RxHttpManager.getClient()
            )
        } else {
            AwaitImpl(
                RxHttpManager.post(baseUrl() + "v1/says/booklist_tags_list").cacheFirst(),
                object : SimpleListParser<ListItem>() {},
                RxHttpManager.getClient()
            )
        }
    }

    /**
     * Differs from lastTopicSaysList only in sending type 1 instead of 2 to the same path.
     */
    fun hotTopicSaysList(topicId: String?, page: Int): Await<PostList> {
        return AwaitImpl(
            RxHttpManager.post(baseUrl() + "v1/says/topic_says_list")
                .addQuery("topic_id", topicId ?: "")
                .addQuery("type", 1)
                .addQuery("page", page),
            object : SimpleParser<PostList>() {},
            RxHttpManager.getClient()
        )
    }

    /**
     * Sends type 2, while hotTopicSaysList sends type 1. Topic, page and parser are otherwise
     * identical.
     */
    fun lastTopicSaysList(topicId: String?, page: Int): Await<PostList> {
        return AwaitImpl(
            RxHttpManager.post(baseUrl() + "v1/says/topic_says_list")
                .addQuery("topic_id", topicId ?: "")
                .addQuery("type", 2)
                .addQuery("page", page),
            object : SimpleParser<PostList>() {},
            RxHttpManager.getClient()
        )
    }


    /** A topic with whether the user has it among favourites. */
    fun topicDetail(topicId: String?): Await<BookTopicDetailData> {
        return AwaitImpl(
            RxHttpManager.post(baseUrl() + "v1/says/topic_detail")
                .addQuery("topic_id", topicId ?: ""),
            object : SimpleParser<BookTopicDetailData>() {},
            RxHttpManager.getClient()
        )
    }

    /** The post's author marks one of its comments as the best one (the comment row's "设为最佳"). */
    fun awardComment(saysId: String?, commentId: String?): Await<String> {
        // Both ids fall back to empty strings, so a missing comment id still sends the request.
        return RxHttpManager.post(baseUrl() + "v1/says/award_comment")
            .addQuery("says_id", saysId ?: "")
            .addQuery("comment_id", commentId ?: "")
            .parseEmpty()
    }

    fun likeSays(id: String?): Await<String> {
        // The type is fixed at 2, and callers choose only the post id.
        return RxHttpManager.post(baseUrl() + "v1/says/like_says")
            .addQuery("type", 2)
            .addQuery("says_id", id ?: "")
            .parseEmpty()
    }

    /*我的收藏*/
    fun myFavSays(type: Int?, page: Int): Await<PostList> {
        // Builds a PostRequest directly with the constant 3 instead of going through
        // RxHttpManager.post, and the same pattern is used by the official, government and column
        // lists.
        val request = PostRequest(baseUrl() + "v1/my/my_fav_says", 3)
        request.addQuery("page", page, false)
        // type is declared nullable but is asserted non-null, so passing null throws a
        // NullPointerException before any request is made.
        request.addQuery("type", type!!, false)
        return AwaitImpl(request, object : SimpleParser<PostList>() {}, RxHttpManager.getClient())
    }

    fun myFavTopicList(): Await<TopicListData> {
        // Sends no parameters at all, so the result depends only on the session that the client
        // sends.
        return AwaitImpl(
            RxHttpManager.post(baseUrl() + "v1/my/fav_topic_list"),
            object : SimpleParser<TopicListData>() {},
            RxHttpManager.getClient()
        )
    }

    /** Topics whose name holds [keyword] (the topic picker's search; the tree names no path, this one is chosen). */
    fun searchTopic(keyword: String, page: Int): Await<TopicListData> {
        // The keyword is sent exactly as given, including an empty string.
        return AwaitImpl(
            RxHttpManager.post(baseUrl() + "v1/says/search_topic").addQuery("keyword", keyword).addQuery("page", page),
            object : SimpleParser<TopicListData>() {},
            RxHttpManager.getClient()
        )
    }

    fun myTopicList(uuid: String?): Await<PageData<BookTopicData>> {
        val request = RxHttpManager.post(baseUrl() + "v2/my/my_topic_list")
        // With a null or empty uuid, no uuid query is sent at all, so the user cannot be told
        // apart from the request itself.
        if (null != uuid && uuid.isNotEmpty()) {
            request.addQuery("uuid", uuid)
        }
        return AwaitImpl(request, object : SimpleParser<PageData<BookTopicData>>() {}, RxHttpManager.getClient())
    }

    /*官方发布*/
    fun officalFunny(page: Int, perPage: Int = 10, noCache: Boolean = false): Await<OfficialJokeDataWrap> {
        // perPage defaults to 10, and noCache defaults to false, which takes the cacheFirst()
        // branch.
        val request = PostRequest(baseUrl() + "v1/says/play_list", 3)
        request.addQuery("page", page, false)
        request.addQuery("perpage", perPage, false)
        return if (noCache) {
            AwaitImpl(request.networkFirst(), object : SimpleParser<OfficialJokeDataWrap>() {}, RxHttpManager.getClient())
        } else {
            AwaitImpl(request.cacheFirst(), object : SimpleParser<OfficialJokeDataWrap>() {}, RxHttpManager.getClient())
        }
    }

    /*官方发布详情*/
    fun officalFunnyDetail(playId: String?): Await<OfficialJokeDataWrap> {
        // A null playId is sent as an empty play_id.
        return AwaitImpl(
            RxHttpManager.post(baseUrl() + "v1/says/play_detail")
                .addQuery("play_id", playId ?: ""),
            object : SimpleParser<OfficialJokeDataWrap>() {},
            RxHttpManager.getClient()
        )
    }

    fun topicRank(page: Int, perPage: Int): Await<TopicListData> {
        // Both page and perpage are required here; neither has a default.
        return AwaitImpl(
            RxHttpManager.post(baseUrl() + "v1/says/topic_top")
                .addQuery("page", page)
                .addQuery("perpage", perPage),
            object : SimpleParser<TopicListData>() {},
            RxHttpManager.getClient()
        )
    }

    /*好书推荐*/
    fun hotRecommendBookList(type: Int, page: Int = 1, noCache: Boolean = false): Await<PostList> {
        val url = baseUrl() + "v1/says/hot_booklist"
        val request = PostRequest(url, 3)
        request.addQuery("page", page, false)
        // -999 sends tag_id 0, 0 asks only for books marked as good
        if (type != -999) {
            if (type != 0) {
                request.addQuery("tag_id", type, false)
            } else {
                request.addQuery("is_good", 1, false)
            }
        } else {
            request.addQuery("tag_id", 0, false)
        }
        // The two branches differ only in which timeout setter receives -1. Neither applies
        // networkFirst() or cacheFirst().
        return if (noCache) {
            request.setWriteTimeout(-1)
            AwaitImpl(request, object : SimpleParser<PostList>() {}, RxHttpManager.getClient())
        } else {
            request.setReadTimeout(-1)
            AwaitImpl(request, object : SimpleParser<PostList>() {}, RxHttpManager.getClient())
        }
    }


    /**
     * 即刻信息
     */
    fun mySendSays(
        type: Int? = 0,
        page: Int = 1,
        uuid: String? = "",
        perPage: Int = 10
    ): Await<PostList> {
        // A null type is sent as 0. The defaults fetch the first page of 10 posts.
        val request = RxHttpManager.post(baseUrl() + "v1/my/my_says")
            .addQuery("page", page)
            .addQuery("type", type ?: 0)
            .addQuery("perpage", perPage)
        // The default uuid is empty, so it is omitted unless a caller passes a non-empty one.
        if (uuid != null && uuid.isNotEmpty()) {
            request.addQuery("uuid", uuid)
        }
        return AwaitImpl(request, object : SimpleParser<PostList>() {}, RxHttpManager.getClient())
    }

    /**
     * 政要信息
     */
    fun governmentList(page: Int = 1, noCache: Boolean = false): Await<PostList> {
        // Follows the same branch pattern as hotRecommendBookList: noCache picks
        // setWriteTimeout(-1), and otherwise setReadTimeout(-1) is used.
        val request = PostRequest(baseUrl() + "v1/says/government_list", 3)
        request.addQuery("page", page, false)
        return if (noCache) {
            request.setWriteTimeout(-1)
            AwaitImpl(request, object : SimpleParser<PostList>() {}, RxHttpManager.getClient())
        } else {
            request.setReadTimeout(-1)
            AwaitImpl(request, object : SimpleParser<PostList>() {}, RxHttpManager.getClient())
        }
    }


    /**
     * 所其专栏
     */
    fun columList(page: Int, perPage: Int = 10, noCache: Boolean = false): Await<ColumnDataWrap> {
        val url = baseUrl() + "v1/says/column_list"
        val request = PostRequest(url, 3)
        request.addQuery("page", page, false)
        request.addQuery("perpage", perPage, false)
        // Only the noCache branch applies networkFirst(). The other branch wraps the plain
        // request, whereas officalFunny's other branch applies cacheFirst().
        return if (noCache) {
            AwaitImpl(request.networkFirst(), object : SimpleParser<ColumnDataWrap>() {}, RxHttpManager.getClient())
        } else {
            AwaitImpl(request, object : SimpleParser<ColumnDataWrap>() {}, RxHttpManager.getClient())
        }
    }
}
