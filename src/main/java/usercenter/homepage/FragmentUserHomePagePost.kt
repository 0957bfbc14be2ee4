/*
 * Shows a paged list of a user's posts or topics, either ones they sent or ones they marked as
 * favourites, chosen from the fragment arguments. Pull-to-refresh resets to page 1 and fills the
 * list anew, while load-more moves to the next page and appends. Both paths go through
 * dispatchRequest, which calls myFavRequest when isFav is true and mySendRequest otherwise. Each
 * of those picks its API call by whether type is 4, and passes results to onSuccess or failures to
 * onError.
 */
package usercenter.homepage

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.book.say.ObbeFenItem
import app.http.cache.tryAwait
import app.ui.binding.RefreshRecyclerBinding3
import book.topic.model.BookTopicData
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostTopicProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import app.list.BaseListFragment
import adapter.MultiTypeAdapter
import user.post.preview.PreviewPostMultiAdapter
import viewbinding.ext.viewBinding

@Route(path = "/app/fragment_user_home_page_post")
class FragmentUserHomePagePost : BaseListFragment() {
    private val uuid: String by lazy { arguments?.getString("uuid") ?: "" }
    private val title: String by lazy {
        arguments?.getString("title") ?: ""
    }
    /**
     * The type arrives as a string; if it is absent, the empty-string fallback is passed to toInt,
     * which throws NumberFormatException.
     */
    private val type: Int by lazy { (arguments?.getString("type") ?: "").toInt() }
    /**
     * Decides whether dispatchRequest fetches favourites or sent items; defaults to sent items
     * when the argument is missing.
     */
    internal val isFav: Boolean by lazy { arguments?.getBoolean("isFav") ?: false }

    override fun initView() {
        super.initView()
        titleLayout?.setTitleText(title)
    }

    override val recyclerView: SwipeRecyclerView
        get() = viewBinding.rvItems
    override val refreshLayout: SmartRefreshLayout
        get() = viewBinding.swipeRefresh
    override fun getRootView(): View = viewBinding.root

    val viewBinding: RefreshRecyclerBinding3 by viewBinding<RefreshRecyclerBinding3>()

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Registers one row renderer for each item class, so a page from saysList or from a topic
        // list renders with the matching provider.
        adapter.register(ObbeFenItem::class.java, PreviewPostMultiAdapter(this))
        adapter.register(BookTopicData::class.java, UserMySendPostTopicProvider())
    }

    override fun setupViews() {
        (refreshManager).apply {
            onRefresh {
                refreshJob = lifecycleScope.launch {
                    showLoading()
                    // Refresh always restarts from page 1, so a later load-more continues from
                    // page 2.
                    currentPage = 1
                    dispatchRequest(
                        this@FragmentUserHomePagePost,
                        isFav,
                        type,
                        currentPage,
                        uuid,
                        { showError() }
                    ) { datas ->
                        if (datas.isNullOrEmpty()) showEmpty() else {
                            // Reached only with a non-empty first page; a null or empty result
                            // shows the empty state instead.
                            adapter.addNewData(datas)
                            onLoadFinished(datas.size)
                            showContent()
                        }
                    }
                }
            }
            enableLoadMore {
                loadMoreJob = lifecycleScope.launch {
                    // The page is advanced before the request, so the call below fetches the new
                    // page number.
                    nextPage()
                    dispatchRequest(
                        this@FragmentUserHomePagePost,
                        isFav,
                        type,
                        currentPage,
                        uuid,
                        { onLoadFailed() }
                    ) { datas ->
                        adapter.appendAll(datas)
                        // datas may be null here, so onLoaded gets a nullable size.
                        onLoaded(datas?.size)
                    }
                }
            }
        }
    }

    /**
     * @param type postPageType
     */
    suspend fun mySendRequest(
        type: Int,
        currentPage: Int,
        uuid: String,
        onError: (Throwable) -> Unit,
        onSuccess: (List<Any?>?) -> Unit
    ) {
        when (type) {
            // topics are loaded as a single page
            4 -> {
                // Topics come in one page: any page after the first returns an empty list without
                // a network call, so load-more on type 4 reports zero items.
                if (currentPage != 1) {
                    onSuccess(listOf())
                    return
                }
                (tryAwait(BookFindApi.myTopicList(uuid)) {
                    // onSuccess below runs only when tryAwait returns non-null, so a failed call
                    // reaches the list only through onError.
                    onError(it)
                })?.let {
                    onSuccess(it.data)
                }
            }
            else -> tryAwait(BookFindApi.mySendSays(type, currentPage, uuid)){
                onError(it)
            }?.let {
                onSuccess(it.saysList)
            }
        }
    }

    suspend fun myFavRequest(
        type: Int,
        currentPage: Int,
        onError: (Throwable) -> Unit,
        onSuccess: (List<Any?>?) -> Unit
    ){
        // Uses the same single-page rule for type 4 as mySendRequest, but favourites are fetched
        // without a uuid.
        when (type) {
            // topics are loaded as a single page
            4 -> {
                if (currentPage != 1) {
                    onSuccess(listOf())
                    return
                }
                (tryAwait(BookFindApi.myFavTopicList()) { onError(it) })?.let { onSuccess(it.topicList) }
            }
            else -> tryAwait(BookFindApi.myFavSays(type, currentPage)) {
                onError(it)
            }?.let {
                onSuccess(it.saysList)
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object and takes the fragment as an argument, so it calls that
         * fragment's request methods.
         */
        suspend fun dispatchRequest(
            fragment: FragmentUserHomePagePost,
            fav:Boolean,
            type:Int,
            currentPage: Int,
            uuid: String,
            onError: (Throwable) -> Unit,
            onSuccess: (List<Any?>?) -> Unit
        ){
            // The fav flag alone picks the branch; uuid is used only on the sent-items path.
            if (fav){
                fragment.myFavRequest(type, currentPage, onError, onSuccess)
            } else{
                fragment.mySendRequest(type, currentPage, uuid, onError, onSuccess)
            }
        }
    }
}
