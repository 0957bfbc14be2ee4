/*
 * Creator info page whose data is loaded by `WriterDetailLoader2` in `lifecycleScope`. That load
 * runs when the view is created, from `requestInfo`, and from the reload listener through
 * `requestInfo`. The edit button opens a rename dialog. The publish and withdraw buttons open the
 * book-edit and withdraw fragments inside the generic bind_fragment host. When either page returns
 * a result, `requestInfo(true)` runs, so the info is fetched again after the user comes back.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchBarBinding5
import router.RouteBuilder
import com.kingja.loadsir.callback.Callback
import app.base.BaseLoadFragment
import app.binding.FragmentWriterInfoBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import writer.EvdeTorData as IntroData
import kotlinx.coroutines.launch

/**
 * 创作者信息
 */
@Route(path = "/app/fragment_writer_info")
class WriterInfoFragment : BaseLoadFragment() {
    companion object {
        const val INITIAL_INT = 0
    }


	/** 数据：作家信息 */
	var writerInfo: IntroData? = null

	val viewBinding by ViewModelLazy2(FragmentWriterInfoBinding::class, { layoutInflater })

	override fun createContentView(context: Context): View {
		return viewBinding.root
	}

	override val emptyState: Any get() {
		return viewBinding.content
	}

	override fun getReloadListener(): Callback.OnReloadListener {
		return Callback.OnReloadListener {
			requestInfo(true)
		}
	}

	override fun isCategoryPage(): Boolean {
		return true
	}

	override fun hasCategoryDivider(): Boolean {
		return true
	}

	override fun onInitViews() {
		// 编辑信息：修改笔名
		viewBinding.btnEdit.setOnClickListener {
			NiceDialogFragment<SearchBarBinding5>().apply {
				setBindingClass(SearchBarBinding5::class.java)
				// `RenameDialogInit` runs as the dialog's view-created callback and is given this
				// fragment. The dialog is attached as a child of this fragment.
				viewCreatedCallback = RenameDialogInit(this@WriterInfoFragment)
				addToChildFragment(this@WriterInfoFragment)
			}
		}

		// 发布作品
		viewBinding.btnPublish.setOnClickListener {
			// The target fragment is named by its route string under `KEY_FRAGMENT`.
			// `Int.MIN_VALUE` is passed as `KEY_EXTRA`.
			RouteBuilder.build("/app/bind_fragment")
				.withString("KEY_FRAGMENT", "/app/fragment_writer_edit_book")
				.withInt("KEY_EXTRA", Int.MIN_VALUE)
				.navigateForResult(activity) {
					requestInfo(true)
				}
		}
		// 提现
		viewBinding.btnWithdraw.setOnClickListener {
			RouteBuilder.build("/app/bind_fragment")
				.withString("KEY_FRAGMENT", "/app/fragment_writer_withdraw")
				.withInt("KEY_EXTRA", Int.MIN_VALUE)
				.navigateForResult(activity) {
					requestInfo(true)
				}
		}
	}

	/**
	 * 获取创作者信息
	 */
	fun requestInfo(isNetWork: Boolean) {
		// Each call starts a new loader in its own coroutine. Repeated calls can therefore
		// overlap.
		lifecycleScope.launch {
			WriterDetailLoader2(this@WriterInfoFragment).load()
		}
	}

	override fun onViewCreated() {
		super.onViewCreated()
		// This is the same load that `requestInfo` starts, launched directly on first show.
		lifecycleScope.launch {
			WriterDetailLoader2(this@WriterInfoFragment).load()
		}
	}
}
