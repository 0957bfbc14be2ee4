/*
 * Shows a refreshable, pageable list of fan entries rendered by MyFansProvider. The view binding
 * is built from the fragment's layout inflater and supplies the recycler view, refresh layout and
 * root view that the base list fragment asks for. Refresh runs fansLoadCoroutine and load-more
 * runs fansRefreshLoader, each launched in the lifecycle scope with the shared refresh controller.
 */
package friend.ui

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.RefreshListBinding6
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.friend.provider.MyFansProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import friend.UserFansWrapper
import kotlinx.coroutines.launch
import app.list.BaseListFragment
import util.DensityUtils as DensityUtil
import loadstate.EmptyCallback
import adapter.MultiTypeAdapter
import viewbinding.ext.ViewBindingLazy

class FragmentMyFans : BaseListFragment() {

	companion object {
		const val initialPage = 0
	}

	val viewBinding: RefreshListBinding6 by ViewBindingLazy(RefreshListBinding6::class, LayoutInflaterProvider(this))

	/**
	 * Defers reading fragment.layoutInflater until the binding delegate invokes it.
	 */
	private class LayoutInflaterProvider(private val fragment: Fragment) : () -> LayoutInflater {
		override fun invoke(): LayoutInflater = fragment.layoutInflater
	}

	override fun initView() {
		super.initView()
		// A 16dp top padding with clipToPadding off lets rows scroll through the gap instead of
		// being clipped at it.
		viewBinding.rvItems.setPadding(0, DensityUtil.dp2px(16f), 0, 0)
		viewBinding.rvItems.clipToPadding = false
	}

	override fun createEmptyCallback(): Callback {
		return EmptyCallback(message = getString(2131755587))
	}

	override val recyclerView: SwipeRecyclerView get() {
		return viewBinding.rvItems
	}

	override val refreshLayout: SmartRefreshLayout get() {
		return viewBinding.swipeRefresh
	}

	override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
		adapter.addItemProvider(UserFansWrapper.UserFansData::class.java, MyFansProvider(this))
	}

	override fun initListener() {
		with(getRefreshController()) {
			setOnRefresh {
				// this@with is the refresh controller, which the loader uses to reset and track
				// the page.
				lifecycleScope.launch { fansLoadCoroutine(this@with) }
			}
			enableLoadMore {
				lifecycleScope.launch { fansRefreshLoader(this@with) }
			}
		}
	}

	override fun getContentView(): View {
		return viewBinding.root
	}

}
