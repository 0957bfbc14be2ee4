package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.callback.Callback
import app.base.BaseLoadFragment
import app.binding.FragmentWriterInfoBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.info.IntroData
import app.utils.convertTraditional
import kotlinx.coroutines.launch

/**
 * 创作者信息
 */
@Route(path = "/app/fragment_writer_info")
class WriterInfoFragment : BaseLoadFragment() {

	/** 数据：作家信息 */
	var writerInfo: IntroData? = null

	private val viewBinding by ViewModelLazy2(FragmentWriterInfoBinding::class, { layoutInflater })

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
		// 编辑信息
		viewBinding.btnEdit.setOnClickListener {
			ARouter.getInstance()
				.build(RouterHub.WRITER_CERTIFICATION_ACTIVITY)
				.navigationForResult(this) {
					requestInfo(true)
				}
		}

		// 发布作品
		viewBinding.btnPublish.setOnClickListener {
			ARouter.getInstance()
				.build(RouterHub.WRITER_FRAME_ACTIVITY)
				.addFlags(TITLE_OVERRIDE)
				.withString(BasePubActivity.KEY_TITLE, "写新书".convertTraditional())
				.withString(BasePubActivity.KEY_FRAGMENT, "/app/fragment_writer_edit_book")
				.navigationForResult(this) {
					requestInfo(true)
				}
		}
		// 提现
		viewBinding.btnWithdraw.setOnClickListener {
			ARouter.getInstance()
				.build(RouterHub.WRITER_FRAME_ACTIVITY)
				.addFlags(TITLE_OVERRIDE)
				.withString(BasePubActivity.KEY_TITLE, "提现".convertTraditional())
				.withString(BasePubActivity.KEY_FRAGMENT, "/app/fragment_writer_withdraw")
				.navigationForResult(this) {
					requestInfo(true)
				}
		}
	}

	/**
	 * 获取创作者信息
	 */
	private fun requestInfo(isNetWork: Boolean) {
		lifecycleScope.launch {
			WriterDetailLoader.loadWriterDetail(this@WriterInfoFragment, isNetWork)
		}
	}

	override fun onViewCreated() {
		super.onViewCreated()
		lifecycleScope.launch {
			// The first load leaves isNetWork at the loader's default. Reloads and returns from
			// child screens pass true.
			WriterDetailLoader.loadWriterDetail(this@WriterInfoFragment)
		}
	}
}
