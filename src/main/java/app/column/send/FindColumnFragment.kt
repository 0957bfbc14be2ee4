/*
 * Shows a paged list of FindColumn rows fetched from BookFindApi.getColumnList and lets a user ask
 * to publish a column. BaseListFragment gets its list view, refresh layout and content root from
 * one ListRefreshBinding. Refresh and load more each run a coroutine in lifecycleScope and share
 * currentPage, which refresh resets and load more advances before each request. Publishing first
 * asks the server whether the user may add a column, then either opens a route or shows a confirm
 * dialog.
 */
package app.column.send

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.column.provider.FindColumnListProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adsdk.util.AdUtils
import adapter.MultiTypeAdapter
import app.column.model.FindColumn
import app.http.cache.tryAwait
import app.http.cache.timeoutAwait
import app.imageext.toObjectList
import app.json.getOrEmpty
import app.list.paged.BaseListFragment
import router.RouteBuilder
import app.ui.binding.ListRefreshBinding
import app.usercenter.UserCenter
import app.util2.click
import app.widget.DialogHelper
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

class FindColumnFragment : BaseListFragment<FindColumn>() {

    val viewBinding by ViewBindingLazy(ListRefreshBinding::class, { layoutInflater })

    override fun getTitle(): String = AdUtils.translateText("人气专栏")

    override fun getListView(): SwipeRecyclerView = viewBinding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // Each FindColumn row is drawn by FindColumnListProvider, which is given this fragment.
        adapter.register(FindColumn::class.java, FindColumnListProvider(this))
    }

    override fun setupViews() {
        loadingController.run {
            setOnRefresh {
                lifecycleScope.launch {
                    showLoadingView()
                    // The page is reset before getPage() is read, so the request asks for page 1
                    // and not for the last page load more reached.
                    currentPage = 1
                    // A null result from tryAwait skips the run block, so rows and view state are
                    // left to handleError().
                    BookFindApi.getColumnList(getPage()).timeoutAwait(5000L).tryAwait {
                        handleError()
                    }?.run {
                        // An empty or null list shows the empty view and skips onRefreshFinished.
                        if (!list.isNullOrEmpty()) {
                            // Refresh replaces every row, while load more appends its page.
                            listAdapter.replaceAll(list.toObjectList())
                            showContentView()
                            onRefreshFinished(list.size)
                        } else {
                            showEmptyView()
                        }
                    }
                }
            }

            enableLoadMore {
                lifecycleScope.launch {
                    // nextPage() must run before getPage() is read, or the same page would be
                    // fetched again and appended twice.
                    nextPage()
                    BookFindApi.getColumnList(getPage()).timeoutAwait(5000L).tryAwait {
                        loadFailed()
                    }?.run {
                        listAdapter.appendAll(list?.toObjectList())

                        onLoadFinished(list?.size)
                    }
                }
            }
        }
    }

    override fun initSendClick() {
        viewBinding.image.click {
            // sendColumn is reached only through the callback passed to loginWithFragment.
            UserCenter.loginWithFragment(this, "绑定手机号后才可发布") {
                sendColumn()
            }
        }
    }

    private fun sendColumn() {
        lifecycleScope.launch {
            showLoading(true)
            BookFindApi.checkSendColumn().tryAwait()?.let {
                // The route opens only when data.can_add equals the string "1". Any other value,
                // including one read through getOrEmpty when the field is missing, shows the
                // dialog.
                if (it.getOrEmpty("data").getOrEmpty("can_add") == "1") {
                    // The send-column page is opened through the phone-binding screen
                    val builder = RouteBuilder.build("/app/bind_fragment")
                    builder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_send_colum")
                    builder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                    builder.navigation()
                } else {
                    DialogHelper.showConfirmDialogFragment(
                        this@FindColumnFragment,
                        message = AdUtils.translateText("在发现模块累计发布5篇帖子并收到30个赞才可投稿专栏哦，再接再厉吧！")
                    )
                }
            }
            // hideLoading runs after the branch whether or not the check returned a result, so the
            // loading shown at the start is cleared on both paths.
            hideLoading()
        }
    }

    override fun onCreateContentView(context: Context): View? = viewBinding.root

    override fun isRefreshEnabled(): Boolean = true

    override fun isLoadMoreEnabled(): Boolean = true

}
