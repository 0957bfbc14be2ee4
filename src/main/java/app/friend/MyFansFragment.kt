/*
 * A fragment that lists the user's fans in a swipeable recycler list with pull-to-refresh and
 * load-more. The base class asks this fragment for its root view, recycler, refresh layout and
 * empty-state callback, and all of these come from one lazily created CoinRecordBinding. The base
 * class also lets it register item providers. setupViews wires the refresh controller so that a
 * refresh launches myFansInitialCoroutine and a load-more launches myFansRefreshCoroutine in
 * lifecycleScope. Both coroutines are therefore cancelled when the fragment's lifecycle is
 * destroyed.
 */
package app.friend

import adapter.MultiTypeAdapter
import androidx.lifecycle.lifecycleScope
import app.base.BaseRecyclerFragment
import app.binding.CoinRecordBinding
import app.friend2.UserFansWrapper
import loadstate.EmptyCallback as EmptyStateCallback
import android.view.View
import util.DensityUtils
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.friend.provider.MyFansProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import kotlinx.coroutines.launch

class MyFansFragment : BaseRecyclerFragment() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * 使用ViewBinding代理获取视图绑定对象
     */
    private val viewBindingDelegate: Lazy<CoinRecordBinding> = ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    /**
     * 获取已初始化的ViewBinding实例
     * 
     * @return [CoinRecordBinding] 视图绑定对象
     */
    fun getViewBinding(): CoinRecordBinding {
        return viewBindingDelegate.value
    }

    /**
     * 获取空视图状态回调
     * 
     * @return Callback 空视图状态回调
     */
    override fun getEmptyCallback(): Callback {
        // The empty-state message is read with getString, so this needs the fragment to be
        // attached to a context.
        return EmptyStateCallback(message = getString(2131821203))
    }

    /**
     * 获取Fragment的根视图View
     * 
     * @return View Fragment的根视图View
     */
    override fun getRootView(): View {
        return getViewBinding().root
    }

    /**
     * 获取SwipeRecyclerView实例
     * 
     * @return [SwipeRecyclerView] 可滑动的RecyclerView实例
     */
    override fun getRecyclerView(): SwipeRecyclerView {
        return getViewBinding().rvItems
    }

    /**
     * 获取SmartRefreshLayout实例
     * 
     * @return [SmartRefreshLayout] 刷新布局实例
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        return getViewBinding().swipeRefresh
    }

    /**
     * 配置MultiTypeAdapter
     * 
     * @param adapter [MultiTypeAdapter] 待配置的适配器实例
     */
    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // Only UserFansData items get a provider, and that provider receives this fragment.
        adapter.register(UserFansWrapper.UserFansData::class.java, MyFansProvider(this))
    }

    /**
     * 视图设置
     */
    override fun setupViews() {
        val controller = refreshController
        // The same controller is captured in both lambdas, and each trigger starts a fresh
        // coroutine rather than reusing one.
        controller.startRefresh { lifecycleScope.launch { myFansInitialCoroutine(this@MyFansFragment, controller) } }
        controller.enableLoadMore { lifecycleScope.launch { myFansRefreshCoroutine(controller, this@MyFansFragment) } }
    }

    /**
     * 处理初始化视图设置
     */
    override fun handleInitialViewSetup() {
        super.handleInitialViewSetup()

        getViewBinding().rvItems.apply {
            // A 16dp top padding with clipToPadding turned off leaves a gap above the first item
            // while still letting rows scroll through the padded area.
            setPadding(0, DensityUtils.dpToPx(16f), 0, 0)
            setClipToPadding(false)
        }
    }
}
