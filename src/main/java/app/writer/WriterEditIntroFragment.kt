/*
 * Edits a book introduction passed in through the intro argument. It shows a live count of the
 * text length out of 1000 and opens the keyboard with the cursor at the end. Clicking c finishes
 * the host activity.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base.BaseLoadFragment
import app.binding.WriterEditIntroBinding
import com.alibaba.android.arouter.facade.annotation.Route
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.ui.showSoftInput

/**
 * Registered under this ARouter path so the page can be opened by route.
 */
@Route(path = "/app/fragment_writer_edit_intro")
@SuppressLint("SetTextI18n")
class WriterEditIntroFragment : BaseLoadFragment() {
    private val viewBinding: WriterEditIntroBinding by ViewModelLazy2(WriterEditIntroBinding::class, { layoutInflater })

    /**
     * Read once on first use; null when the fragment has no arguments or no intro entry.
     */
    private val intro by lazy {
        arguments?.getString("intro")
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override fun isCategoryPage() = true


    override fun onViewCreated() {
        super.onViewCreated()

        // Added before setText below, so the count also covers the initial text; for example, an
        // 80-character intro shows 80/1000.
        viewBinding.b.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.d.text =
                    "${viewBinding.b.length()}/1000"
            }
        })
        viewBinding.b.setText(intro)
        viewBinding.b.setSelection(viewBinding.b.length())
        viewBinding.b.showSoftInput()
    }

    override fun onInitViews() {
        viewBinding.c.setOnClickListener {
            activity?.finish()
        }
    }

    override fun hasCategoryDivider(): Boolean = true
}
