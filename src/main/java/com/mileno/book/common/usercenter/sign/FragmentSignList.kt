/*
 * A paged list of sign-in records. BaseListFragment calls getData for each page. It fetches on
 * Dispatchers.IO, turns a thrown error into a result through ApiException, and calls
 * UserCenter.logout on code 401. It then writes the total ticket and sign-in days into the header
 * texts and hands back the tickets as the page's data. Each SignListItem is bound by
 * SignedValueItemBinder with TripleTextBinding. Every view comes from one lazily inflated
 * RefreshListBinding16.
 */
package com.mileno.book.common.usercenter.sign

import com.alibaba.android.arouter.facade.annotation.Route
import adapter.SignedValueItemBinder
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.signin.SignListWrapper.SignListItem
import app.ui.binding.RefreshListBinding16
import app.ui.binding.TripleTextBinding
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.UserCenterApi
import me.wcy.common.net.ApiException
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import result.CommonResult as PageResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.list.paged.BaseListFragment
import adapter.MultiTypeAdapter as BindingListAdapter
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_sign_list")
class FragmentSignList : BaseListFragment<SignListItem>() {

    /**
     * Inflated on first access with the fragment's layoutInflater; all the view getters below read
     * from this single binding.
     */
    val viewBinding: RefreshListBinding16 by ViewBindingLazy(RefreshListBinding16::class, { layoutInflater })

    override fun getContentView(): View
        = viewBinding.llContent

    override suspend fun getData(page: Int): PageResult<List<SignListItem>> {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                UserCenterApi.instance.getSigninList(page)
            }.getOrElse {
                Log.e("ApiCaller", "request error", it)
                // return@withContext makes the error result the value of withContext, so the 401
                // check in also is skipped for thrown errors.
                return@withContext ApiException.from(it).toResult()
            }.also {
                // Only a response that did arrive can trigger logout; the result is still returned
                // to the list afterwards.
                if (it.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    UserCenter.logout(null)
                }
            }
        }
        // The header texts change only when the result has data, so a failed page leaves the
        // previous values in place.
        if (result.hasData()) {
            viewBinding.titleText.text = result.data!!.getTotalTicket()
            viewBinding.emptyText.text = result.data!!.getSignInDays().toString()
        }
        // code and msg pass through unchanged, and the page data is null when the result had none.
        return PageResult(result.code, result.msg, result.data?.getTickets())
    }

    override fun getRecyclerView(): RecyclerView {
        return viewBinding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return viewBinding.swipeRefresh
    }

    override fun bindAdapter(adapter: BindingListAdapter<SignListItem>) {
        adapter.register(
            SignedValueItemBinder(),
            TripleTextBinding::class,
            SignListItem::class
        )
    }

    override fun getRootView(): View {
        return viewBinding.root
    }

}
