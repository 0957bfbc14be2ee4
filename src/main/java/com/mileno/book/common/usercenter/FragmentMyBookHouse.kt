/*
 * Shows one user's ticket summary above a tabbed, paged list of ticket entries, for the user whose
 * uuid arrives in the arguments. initArguments stores the uuid. initView fills the header from
 * userTickerInfo. setupViews wires the refresh manager: a refresh fetches page 1 of
 * stealTicketList for the current tab type, and load-more is handed to BookHouseLoadMoreLoader.
 * Changing tabs updates type and calls reload, so the list follows the selected tab. Tapping any
 * of the six ticket views opens the steal flow behind a login check.
 */
package com.mileno.book.common.usercenter

import android.annotation.SuppressLint
import app.util2.setDebouncedClickListener
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.dialog.BindingDialog
import app.imageext.loadUrlDefault
import app.imageext.toObjectList
import app.list.BaseListFragment
import app.util2.ViewUtils
import app.util5.ResUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.usercenter.provider.BookHouseStealTicketProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.binding.AdItemBinding
import app.ui.binding.CouponCenterBinding
import i18n.translateText
import kotlinx.coroutines.launch
import app.user.StealTicketInfo
import app.http.cache.tryAwait
import app.usercenter.UserCenter
import viewbinding.ext.ViewBindingLazy

@SuppressLint("")
@Route(path = "/app/fragment_my_book_house")
class FragmentMyBookHouse : BaseListFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewBinding by ViewBindingLazy(CouponCenterBinding::class, { layoutInflater })

    /**
     * Used by both the header query and the list query, and checked by isCurrentUser to choose the
     * wording; a missing bundle or key leaves it empty.
     */
    private var uuid: String = ""

    /**
     * Category sent with every stealTicketList refresh; only the tab listener changes it, as tab
     * index plus one, so index 0 gives 1 and index 2 gives 3.
     */
    var type = 1
        private set

    override fun initArguments(bundle: Bundle?) {
        uuid = bundle?.getString("uuid").orEmpty()
    }

    override fun initView() {
        super.initView()
        if (UserCenter.isCurrentUser(uuid)) {
            loadingController.i18nNoDataWords = translateText("")
            viewBinding.tvDescription.text = ""
        } else {
            loadingController.i18nNoDataWords = translateText("")
            viewBinding.tvDescription.text = ""
        }

        // startLoading and completeLoad bracket the request, and completeLoad runs even when the
        // result is null; in that case the header views keep their layout values.
        lifecycleScope.launch {
            startLoading(true)

            val item = UserApi.userTickerInfo(uuid).await()
            if (item != null) {
                viewBinding.civHeader.loadUrlDefault(item.avatar)
                viewBinding.tvNickname.text = item.nickname
                viewBinding.tvTicket.text = item.ticket
                viewBinding.tvTodayTicket.text = "${item.todayGetTicket}"
            }

            completeLoad()
        }
    }

    private fun showStealDialog() {
        // StealTicketCallback runs only through checkLogin, so the steal action is always gated on
        // login.
        UserCenter.checkLogin(this, action = StealTicketCallback(this))
    }

    override fun getTitle(): String {
        return translateText("")
    }

    override fun initListener() {
        viewBinding.ivInfo.setDebouncedClickListener {
            val dialog = BindingDialog<AdItemBinding>()
            dialog.setBinding(AdItemBinding::class.java)
            dialog.setConvertListener(BookHouseDialogBinder)
            dialog.callback = BookHouseDialogCallback
            dialog.show(this)
        }
        viewBinding.tvEmpty.setDebouncedClickListener {
            reload()
        }
        // All six ticket views share the same action.
        viewBinding.ticketView1.setDebouncedClickListener {
            showStealDialog()
        }
        viewBinding.ticketView2.setDebouncedClickListener {
            showStealDialog()
        }
        viewBinding.ticketView3.setDebouncedClickListener {
            showStealDialog()
        }
        viewBinding.ticketView4.setDebouncedClickListener {
            showStealDialog()
        }
        viewBinding.ticketView5.setDebouncedClickListener {
            showStealDialog()
        }
        viewBinding.ticketView6.setDebouncedClickListener {
            showStealDialog()
        }

        viewBinding.tabLayout.configTabLayoutConfig {
            // Only the first selected index is read; reload then starts a refresh that uses the
            // new type.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                type = selectIndexList[0] + 1
                reload()
            }
        }
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    /**
     * Only StealTicketInfo gets a binder here, which matches the filtered list passed to
     * resetDataList.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.addItemBinder(
            StealTicketInfo::class.java,
            BookHouseStealTicketProvider(this)
        )
    }

    override fun setupViews() {
        val manager = refreshManager
        manager.setOnRefresh() {
            lifecycleScope.launch {
                // Until data arrives, the empty text stays visible and the list is hidden; the
                // page is reset to 1 so a refresh always starts from the first page.
                viewBinding.tvEmpty.text = ""

                ViewUtils.showView(viewBinding.tvEmpty)
                ViewUtils.hideView(viewBinding.swipeRefresh)
                manager.page = 1

                // On failure the tryAwait block sets the empty text, and a null result skips the
                // branch below, so the empty view stays shown.
                val it = UserApi.stealTicketList(uuid, type, manager.getCurrentPage())
                    .tryAwait {
                        viewBinding.tvEmpty.text = ""
                    }
                if (it != null) {
                    // Keeps only entries whose ticket parses to a positive integer: "3" is kept,
                    // while "0", a non-number or a null ticket is dropped.
                    val list = it.stealList?.filter { i ->
                        val s = i.ticket
                        if (s != null) {
                            (s.toIntOrNull() ?: 0) > 0
                        } else {
                            false
                        }
                    }
                    // The views are swapped back only when something is left after filtering;
                    // otherwise the tips string replaces the empty text.
                    if (!list.isNullOrEmpty()) {
                        ViewUtils.hideView(viewBinding.tvEmpty)
                        ViewUtils.showView(viewBinding.swipeRefresh)
                        // The filtered size, not the raw response size, is reported to the
                        // manager.
                        manager.onLoadFinished(list.size)
                        listAdapter.resetDataList(list.toMutableList().toObjectList())
                    } else {
                        viewBinding.tvEmpty.text =
                            ResUtils.getString(R.string.app_adjust_undone_tips)
                    }


                }

            }
        }
        manager.enableLoadMore {
            lifecycleScope.launch {
                // Load-more paging is handled by BookHouseLoadMoreLoader, which gets the shared
                // manager and this fragment.
                BookHouseLoadMoreLoader(manager, this@FragmentMyBookHouse).load()
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun isLoadMoreEnabled(): Boolean = false

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun isStatusBarImmersive(): Boolean {
        return true
    }

    override fun shouldLoadOnCreate(): Boolean = false
}
