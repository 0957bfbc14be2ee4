/*
 * Builds the review-writing screen. It reads the book id and starting tab from the arguments, sets
 * up two reading-status tabs, and shows a character counter for the review text. It also fills a
 * flex layout with tag buttons taken from the cached book detail. The selected tab is kept as a
 * 1-based value in selectedTab. The observer below writes it to the tabs, and TabSelectedListener
 * writes it back. SubmitCommentCoroutine reads bookId and selectedTab, and AddBookTagCoroutine
 * uses createTagButton and the flex layout.
 */
package app.bookscore

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import util.DensityUtils.dpToPx
import app.util5.getColor
import com.dorvilin.ui.textview.RoundButton
import com.frame.reader.listen.dialog.ClickDispatchListener
import com.mileno.book.R
import detail.model.BookDetailInfoWrapper
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import app.reward2.DispatchClickListener
import app.binding.ReviewFormBinding
import app.cache3.CacheStores
import app.book.say.TagData as ListItem
import viewbinding.ext.ViewBindingLazy

/*-----------------------------------------------------写书评------------------------------------------------------------*/
@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_book_score")
class FragmentBookScore : BaseFragment() {
    val viewBinding by ViewBindingLazy(ReviewFormBinding::class, { layoutInflater })
    var bookId: String = ""
    var index: Int = 1
    /**
     * The value is 1 for the first tab and 2 for the second, so the tab position is always the
     * value minus one.
     */
    val selectedTab = MutableLiveData(1)

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        bookId = arguments?.getString("bookId") ?: ""
        // A missing key or missing arguments both fall back to 1, the first tab.
        index = arguments?.getInt("index", 1) ?: 1
        viewBinding.tabs.run {
            addTab(newTab().apply { text = "我正在读" })
            addTab(newTab().apply { text = "我已读过" })
        }
        // Turns the 1-based value back into a tab index. For example, 2 selects tab 1, and a value
        // outside 1..2 makes getTabAt return null, so nothing is selected.
        selectedTab.observe(this) {
            viewBinding.tabs.getTabAt(it - 1)?.select()
        }
        viewBinding.tabs.addOnTabSelectedListener(TabSelectedListener(this))
        viewBinding.actionButton.setOnClickListener(DispatchClickListener(this, 5))
        viewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // After 42 characters the counter reads "42/1000".
                viewBinding.summaryText.text = "${s?.length}/1000"
            }
        })
        viewBinding.etContent.setOnEditorActionListener(ContentEditorActionListener(this))
        lifecycleScope.launch {
            //标签
            val tags = CacheStores.bookDetail.run {
                // The cache key is the book id followed by "detail", so book "123" is looked up
                // under "123detail".
                val k = "${bookId}detail"
                getObject(k, BookDetailInfoWrapper::class.java)
            }?.book_info?.bookTags ?: return@launch
            // Inserting at index 0 makes the add-tag entry the first button, ahead of the book's
            // own tags.
            tags.add(0, ListItem(-998, "+ 加标签"))
            viewBinding.run {
                // Clearing the layout first keeps a rerun from adding a second set of buttons.
                flexLayout.removeAllViews()
                tags.forEach {
                    val tag = createTagButton(it.label, it.selected)
                    flexLayout.addView(tag)
                    // Only tags flagged as selected get a click listener here.
                    if (it.selected) tag.setOnClickListener(ClickDispatchListener(this@FragmentBookScore, 4))
                }
            }
        }
        // postValue delivers the value later on the main thread. The observer then selects tab
        // index minus one, which also fires TabSelectedListener.
        selectedTab.postValue(index)
    }

    /**
     * Selected tags get yellow text on a light-yellow fill, and others get gray text on a
     * light-gray fill. Every button has a 70dp minimum width and 12dp by 5dp padding.
     */
    fun createTagButton(tagTitle: String, selected: Boolean): View = RoundButton(requireContext()).apply {
        text = tagTitle
        gravity = Gravity.CENTER
        textSize = 12f
        minWidth = dpToPx(70f)
        setPadding(dpToPx(12f), dpToPx(5f), dpToPx(12f), dpToPx(5f))
        setTextColorValue(if (selected) getColor(R.color.yellow_FE981E) else getColor(R.color.gray_AFB2B6))
        setSolidColor(if (selected) getColor(R.color.yellow_FFF3E2) else getColor(R.color.gray_F7F8FA))
        radius = dpToPx(100f)
        updateAppearance()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
