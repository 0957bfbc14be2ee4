/*
 * Page for writing a new book or editing an existing one, chosen by whether an "id" argument is
 * present. With an id it sets the title "作品信息", shows the free-chapter row and launches
 * `updatePub(true)`; the reload listener calls `updatePub` with the same flag. Without an id it
 * hides that row and shows content straight away, since nothing is requested. Two text watchers
 * keep character counters for the name and the intro.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import app.base.BaseLoadFragment
import app.binding.FragmentWriterBookEditBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.info.BookInfo
import app.utils.convertTraditional
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class WriterBookEditFragment : BaseLoadFragment() {

	var bookInfo: BookInfo? = null

	private val viewBinding by ViewModelLazy2(FragmentWriterBookEditBinding::class, { layoutInflater })

	/** 数据：书籍ID */
	private val bookId by lazy {
		arguments?.getString("id")
	}

	override fun getPageTitle(): String {
		return "写新书".convertTraditional()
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

	override val emptyState: Any get() {
		return viewBinding.scrollView
	}

	override fun getReloadListener(): Callback.OnReloadListener {
		return Callback.OnReloadListener {
			// Passes the same edit-or-new flag that `onViewCreated` uses, so a reload stays in the
			// same mode.
			updatePub(bookId != null)
		}
	}

	override fun onInitViews() {
		// 保存
		viewBinding.btnSave.setOnClickListener {
			submit()
		}

		viewBinding.llFreeChapter.setOnClickListener {
			// In edit mode the tap returns early and does nothing else.
			if (bookId != null) {
				return@setOnClickListener
			}
		}

		viewBinding.btnBack.setOnClickListener {
			finish()
		}
	}

	override fun onViewCreated() {
		super.onViewCreated()
		if (bookId != null) {
			setPageTitle("作品信息")
			// 编辑作品时，才显示免费章节设置
			viewBinding.llFreeChapter.visibility = View.VISIBLE
			viewBinding.vFreeChapterDivider.visibility = View.VISIBLE
			lifecycleScope.launch {
				updatePub(true)
			}
		} else {
			setPageTitle("写新书")
			viewBinding.llFreeChapter.visibility = View.GONE
			viewBinding.vFreeChapterDivider.visibility = View.GONE
			// New-book mode makes no request, so the content is shown without a loading state.
			showContent()
		}

		viewBinding.etBookName.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
			override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
			override fun afterTextChanged(s: Editable?) {
				// The count comes from the `EditText` itself. For example, 7 characters shows
				// "7/15". This code only displays the 15; it does not cut input to that length.
				viewBinding.tvNameCount.text = viewBinding.etBookName.length().toString() + "/15";
			}
		})
		viewBinding.etBookIntro.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
			override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
			override fun afterTextChanged(s: Editable?) {
				// Same counter for the intro. For example, 120 characters shows "120/1000".
				viewBinding.tvIntroCount.text = viewBinding.etBookIntro.length().toString() + "/1000";
			}
		})
	}
}
