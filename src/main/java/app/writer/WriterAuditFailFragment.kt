/*
 * Shows why a chapter failed review. It reads a parcelled chapter from the arguments, puts the
 * chapter name in the host activity's title and shows the audit reason. It closes the host when
 * that argument is missing.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseLoadFragment
import app.binding.FragmentWriterAuditFailBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import writer.WriterBookChapterData as ChapterInfo
import app.ui.ToastUtils2

@Route(path = "/app/fragment_writer_audit_fail")
@SuppressLint("SetTextI18n")
class WriterAuditFailFragment : BaseLoadFragment() {

	private val viewBinding by ViewModelLazy2(FragmentWriterAuditFailBinding::class, { layoutInflater })

	// 数据：章节
	val chapter by lazy {
		// This value is read once. It is null when there are no arguments or no "chapter" entry.
		arguments?.getParcelable<ChapterInfo>("chapter")
	}

	override fun createContentView(context: Context): View {
		return viewBinding.root
	}

	override fun isCategoryPage(): Boolean {
		return true
	}

	override fun hasCategoryDivider(): Boolean {
		return true
	}

	override fun onViewCreated() {
		super.onViewCreated()
		// This check runs before the `!!` uses below. Without a chapter, the page shows a toast
		// and closes instead of rendering.
		if (chapter == null) {
			ToastUtils2.showShort("章节信息异常")
			finishHostActivity()
			return
		}

		activity?.title = chapter!!.chapter_name
		viewBinding.tvReason.text = "审核未通过原因：${chapter!!.audit_reason}"
	}

	override fun onInitViews() {
		viewBinding.btnBack.setOnClickListener {
			finishHostActivity()
		}
	}

	companion object {
		const val INITIAL_INT = 0
	}
}
