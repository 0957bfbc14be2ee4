/*
 * Shows one user's book house: a header with that user's ticket summary and a paged list of
 * steal-ticket entries. The uuid argument and the tab-driven type are the state that every request
 * reads. onInitViews loads the header, and the listeners set in initListeners fetch list pages
 * from UserApi: refresh goes through RefreshDataLoader, and load-more appends inline.
 */
package com.mileno.book.common.usercenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.usercenter.provider.BookHouseStealTicketProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.http.cache.tryAwait
import binding.BaseConfig
import ui.click.ActionClickListener
import ui.click.MenuClickListener
import com.frame.reader.listen.dialog.ClickDispatchListener
import com.frame.reader.listen.dialog.DialogClickListener
import app.reward2.DispatchClickListener
import listener.BookSearcher
import app.listener2.ClickListener2
import listener.SearchUrlStrategy
import app.social.model.StealTicketInfo
import refreshlist.BaseRefreshListFragment
import refreshlist.RefreshLoadMoreHelper
import refreshlist.currentPage
import refreshlist.finishLoad
import refreshlist.getAdapter
import refreshlist.getController
import refreshlist.setOnLoadMoreListener
import text.localizeText
import app.ui.util.loadUrlWithOptions
import app.ui.util.toAnyList
import app.usercenter.UserCenter as UserManager
import viewbinding.ext.ViewBindingLazy
import app.binding.CommentListFragment
import app.bookgroup.DialogMarginConfigurer
import app.dialog.ViewBindingDialogFragment

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_my_book_house")
class MyBookHouseFragment : BaseRefreshListFragment() {

    companion object {
        /** The click dispatchers read this before they act on the page (the class's load; no value of its own). */
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * Delegated to ViewBindingLazy; LayoutInflaterProvider gives it a function that reads the
     * fragment's layoutInflater only when called.
     */
    val viewBinding: BaseConfig by ViewBindingLazy(BaseConfig::class, LayoutInflaterProvider(this))

    /**
     * Set from the "uuid" argument, or empty when absent; checked against the signed-in user and
     * sent with every request.
     */
    var uuid: String = ""

    // List type sent to the server; the selected tab index plus one
    var type: Int = 1

    override fun initListeners() {
        val controller: RefreshLoadMoreHelper = getController()
        // Each pull builds a new RefreshDataLoader, run in lifecycleScope so it stops with the
        // fragment's lifecycle.
        controller.setOnRefreshListener {
            lifecycleScope.launch {
                RefreshDataLoader(this@MyBookHouseFragment, controller).load()
            }
        }
        controller.setOnLoadMoreListener {
            lifecycleScope.launch {
                // Unlike refresh, page is not reset here and the error handler is empty, so a
                // failure leaves the empty view text unchanged.
                val wrapper = UserApi.bookHouseTicketList(uuid, type, controller.currentPage())
                    .tryAwait { }
                // Same filter as refresh: ticketNum "3" keeps an entry, while "0", null or "abc"
                // become 0 and drop it.
                val list = wrapper?.list?.filter { (it.ticketNum?.toIntOrNull() ?: 0) > 0 }
                // Reports the filtered count, or null when the response or its list is missing.
                controller.finishLoad(list?.size)
                if (!list.isNullOrEmpty()) {
                    val adapter = getAdapter()
                    // Appends after existing rows instead of replacing them, then redraws
                    // everything.
                    adapter.items.addAll(toAnyList(list.toMutableList()))
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun createContentView(context: Context?): View = viewBinding.root

    fun isLoadMoreEnabled(): Boolean = true

    fun isStatusBarEnabled(): Boolean = false

    override fun isLazyEnabled(): Boolean = false

    fun isRefreshEnabled(): Boolean = true

    override fun getPageTitle(): String {
        var str: String = "我的书房"
        str = localizeText(str)
        return str
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun initArguments(bundle: Bundle?) {
        uuid = bundle?.getString("uuid") ?: ""
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(StealTicketInfo::class.java, BookHouseStealTicketProvider(this))
    }

    fun checkLoginAndLoad() {
        // refreshData runs only from the callback that checkLogin invokes.
        UserManager.checkLogin(this) {
            lifecycleScope.launch { refreshData() }
        }
    }

    override fun onInitViews() {
        super.onInitViews()
        // The title and the steal-back label use own-account wording or "TA" wording, depending on
        // whether uuid is the current user.
        if (UserManager.isCurrentUser(uuid)) {
            getBaseActivity().setToolbarTitle(localizeText("我的书房"))
            viewBinding.tvStealBack.text = "我的回偷"
        } else {
            getBaseActivity().setToolbarTitle(localizeText("TA的书房"))
            viewBinding.tvStealBack.text = "TA的回偷"
        }
        lifecycleScope.launch {

            // hideLoading runs whether or not the header request returned data; on null the header
            // views keep their previous content.
            showLoading(true)
            val userTicket = UserApi.userTickerInfo(uuid).tryAwait()

            if (userTicket != null) {
                viewBinding.civHeader.loadUrlWithOptions(userTicket.avatar)
                viewBinding.tvNickname.text = userTicket.nickname
                viewBinding.tvTicketNum.text = userTicket.ticket
                viewBinding.tvProtectTime.text = "保护期：" + userTicket.todayGetTicket
            }

            hideLoading()

        }

    }


    /** The header's rule icon: the book house's rules, in a dialog. */
    fun onHeaderClick() {
        // Reuses the CommentListFragment binding, which ShowRulesDialogInit fills once bound; the
        // class name is the dialog tag.
        val dialog = ViewBindingDialogFragment<CommentListFragment>()
        dialog.bindingClass = CommentListFragment::class.java
        dialog.tag = CommentListFragment::class.java.name
        dialog.configure(DialogMarginConfigurer)
        dialog.onViewBound = ShowRulesDialogInit
        dialog.showInFragment(this)
    }

    override fun initViewClick() {
        viewBinding.ivBack.setOnClickListener(BookSearcher(this, 15))
        viewBinding.tvEmpty.setOnClickListener(ClickListener2(this, 16))
        viewBinding.ivRule.setOnClickListener(DialogClickListener(this, 16))
        viewBinding.tvRecord.setOnClickListener(SearchUrlStrategy(this, 15))
        viewBinding.tvFriends.setOnClickListener(MenuClickListener(this, 18))
        viewBinding.tvRank.setOnClickListener(DispatchClickListener(this, 14))
        viewBinding.tvSteal.setOnClickListener(ClickDispatchListener(this, 13))
        viewBinding.tvShare.setOnClickListener(ActionClickListener(this, 15))
        // Tab changes go to TabSelectListener, which updates type and calls refreshData.
        viewBinding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = TabSelectListener(this@MyBookHouseFragment)
        }
    }

}
