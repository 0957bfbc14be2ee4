/*
 * Displays the reminder list on top of the shared list fragment base. It supplies the binding's
 * recycler and refresh layout and registers a provider for reminder items. It also wires the
 * refresh controller's refresh and load-more callbacks to this package's two coroutines. Each
 * coroutine is launched in lifecycleScope, so a request still running is cancelled when the
 * fragment's lifecycle ends.
 */
package app.notice

import com.alibaba.android.arouter.facade.annotation.Route
import adsdk.util.AdUtils
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.message.model.SystemRemindData
import app.ui.binding.RefreshRecyclerBinding3
import com.mileno.book.common.usercenter.notice.provider.SystemRemindProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import app.list.BaseListFragment
import adapter.MultiTypeAdapter
import viewbinding.ext.ViewBindingLazy

/**
 * Paged list of the user's system reminders.
 */
@Route(path = "/app/fragment_system_remind")
class SystemRemindFragment:BaseListFragment()  {
    override fun initView(){
        super.initView()
        titleLayout?.setTitleText(AdUtils.translateText("\u63d0\u9192"));
    }

    /**
     * The binding is inflated lazily, and the recycler, refresh layout and content view all read
     * from it, so they share one view tree.
     */
    val viewBinding by ViewBindingLazy(RefreshRecyclerBinding3::class, { layoutInflater })

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh


    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        // The coroutines put converted remind lists into this adapter, and SystemRemindProvider
        // renders items of type SystemRemindData.
        adapter.register(SystemRemindData::class.java, SystemRemindProvider())
    }

    override fun setupViews() {
        getRefreshController().also { viewModel ->
            viewModel.setOnRefresh {
                lifecycleScope.launch { remindRefreshCoroutine(viewModel) }
            }
            viewModel.enableLoadMore() {
                // The fragment is passed explicitly because the append coroutine is a plain
                // function, unlike the refresh coroutine, which is an extension.
                lifecycleScope.launch { remindAppendCoroutine(viewModel,this@SystemRemindFragment) }
            }
        }
    }

    override fun createContentView(context: Context): View {
        // Returning the binding root keeps the recycler and refresh layout inside the shown
        // content.
        return viewBinding.root
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
