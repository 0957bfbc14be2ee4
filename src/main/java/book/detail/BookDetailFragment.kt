/*
 * Renders a book detail screen from the view model's bookState, which it fills by running
 * LoadDataCoroutine on an IO dispatcher. On the first lazy creation it sets up colours, the scroll
 * listener, two list adapters and every click handler. Then it starts collecting bookState, and
 * only after that does it call loadBookDetail. A state with status 1 fills the header, tags, rank,
 * rating footer, source and chapter rows, the other-books strip and up to three posts, then calls
 * showContent. Status 2 shows the error view. setCollectState reads bookState.value too, so it
 * changes the shelf flag of whatever state the view model currently holds.
 */
package book.detail

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.fragment.StatefulFragment
import me.ThemeRegistry
import com.gyf.immersionbar.ImmersionBar
import app.ad.AdManager
import app.observers.HeaderObserver
import app.util5.ResUtils
import imageext.loadUrlWithPlaceholder
import imageext.toObjectList
import app.ui.binding.HomeDetailBinding
import app.bookdetail.BookDetailViewModel
import app.bookdetail.LoadDataCoroutine
import app.book.say.ObbeFenItem
import app.book.say.TagData
import adapter.NullSafeList
import adapter.MultiTypeAdapter
import decoration.SpacingDecoration as ItemSpacingDecoration
import app.spans.SpanItem
import cache.CacheHelper
import app.bookdetail.post.BookDetailPostAdapter
import app.bookdetail.post.PostTagSlots
import extensions.setSpans
import app.util2.setDebouncedClickListener
import textutil.t
import textutil.toSafeInt
import viewbinding.ext.viewBinding
import util.DensityUtils as DensityUtil
import com.frame.reader.manager.OpenBook
import com.mileno.book.R
import com.mileno.book.common.drarator.detail.provider.BookDetailOtherReadProvider

@SuppressLint("SetTextI18n")
class BookDetailFragment : StatefulFragment() {

    private val viewBinding: HomeDetailBinding by viewBinding()

    private val viewModel: BookDetailViewModel by viewModels()

    private val _coverHeight = DensityUtil.dp2px(256f)

    /**
     * Renders ObbeFenItem entries through BookDetailPostAdapter. Its contents are replaced all at
     * once by replaceAll in the collector, never updated item by item. Because it is lazy, it is
     * created on first access in onLazyCreate.
     */
    private val postAdapter: MultiTypeAdapter<Any> by lazy {
        MultiTypeAdapter<Any>().apply {
            register(ObbeFenItem::class.java, BookDetailPostAdapter(this@BookDetailFragment))
        }
    }

    /**
     * Each item is a PostTagSlots bundling up to four books, drawn by BookDetailOtherReadProvider
     * in the horizontal secondaryList. The collector rebuilds its items list in full on every
     * successful state.
     */
    private val readProviderAdapter: MultiTypeAdapter<Any> by lazy {
        MultiTypeAdapter<Any>().apply {
            register(PostTagSlots::class.java, BookDetailOtherReadProvider())
        }
    }

    override fun createContentView() = viewBinding.rootLayout

    override fun provideContentView() = viewBinding.priceLayout

    override val isLazyEnabled: Boolean get() = true

    override fun getColorRes(): Int = 2131099735

    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.let {
            // The same primary colour paints both the content background and the divider, so they
            // always match.
            ThemeRegistry.primaryColor.let { its ->
                it.contentLayout.setBackgroundColor(its)
                it.divider.setBackgroundColor(its)
            }
            ImmersionBar.with(this).statusBarDarkFont(false, 0.2F)
            it.scrollView.setOnScrollChangeListener(ScrollListener(this))
            // Adds 16dp gaps between the horizontal slot items, not between individual books
            // inside a slot.
            it.secondaryList.addItemDecoration(
                ItemSpacingDecoration(
                    ItemSpacingDecoration.Builder(context)
                        .setSpacing(DensityUtil.dp2px(16f))
                        .setOrientation(RecyclerView.HORIZONTAL)
                )
            )
            it.secondaryList.adapter = readProviderAdapter
            it.rvPostList.adapter = postAdapter

            // repeatOnLifecycle stops collection when the fragment drops below RESUMED and
            // restarts it on the next resume, so the latest state is rendered again each time the
            // screen resumes.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // A null state is skipped. A state whose status is neither 1 nor 2 is also
                    // ignored, so the current view stays as it is.
                    viewModel.bookState.collect { item ->
                        item ?: return@collect
                        // ================= 成功数据 =================
                        if (item.status == 1) {
                            // The date text comes from the view model's lastChapterName, not from
                            // the state item.
                            it.dateText.text = viewModel.lastChapterName.t()
                            item.bookDetail?.apply {
                                bookInfo?.let { bookInfo ->
                                    val tags = bookInfo.bookTags
                                    // Clearing the header first stops tag views from piling up
                                    // when the same state is rendered again after a resume.
                                    it.headerLayout.removeAllViews()
                                    // The "+ 加标签" entry is inserted at the front only when no tag
                                    // in the list is a default tag. When tags is null, nothing is
                                    // inserted and no tag views are built.
                                    if (tags?.none { tag -> tag.isDefaultTag } == true)
                                        tags.add(0, TagData(-998, "+ 加标签"))
                                    // The creator is called as a function once per tag, and each
                                    // resulting view gets its own TagClick bound to that tag.
                                    val createTagButton =
                                        TagViewCreator(this@BookDetailFragment)
                                    tags?.forEach { tag ->
                                        val tagView = createTagButton(tag)
                                        it.headerLayout.addView(tagView)
                                        tagView.setDebouncedClickListener(
                                            click = TagClick(
                                                tag,
                                                this@BookDetailFragment
                                            )
                                        )
                                    }
                                    // The id, name and cover are written to the cache before any
                                    // header view is filled.
                                    CacheHelper.save(bookInfo.bookId, bookInfo.name, bookInfo.cover)
                                    it.headerBinding.ivBookImg.loadUrlWithPlaceholder(
                                        bookInfo.cover,
                                        DensityUtil.dp2px(5f)
                                    )

                                    it.headerBinding.tvBookName.text = bookInfo.name.t()
                                    it.headerBinding.tvAuthorMore.text =
                                        "${bookInfo.author.t()}  著  作者更多书籍"
                                    val tvStatus = it.headerBinding.tvStatus
                                    // The result reads as category, a middle dot, then the status
                                    // text resolved with the root layout's context.
                                    tvStatus.text = "${bookInfo.category.t()}·${bookInfo.getStatusText(it.rootLayout.context)}"
                                    //书籍榜单
                                    val llBookRank = it.headerBinding.llBookRank
                                    // The rank row shows only for a positive rank: "12" gives a
                                    // visible row reading "NO.12", while "0" hides it and no click
                                    // handler is set.
                                    if (bookInfo.reduRank.toSafeInt() > 0) {
                                        llBookRank.visibility = android.view.View.VISIBLE
                                        it.headerBinding.tvRank.text = "NO.${bookInfo.reduRank}"
                                        it.headerBinding.llBookRank.setDebouncedClickListener(block = HotTopClick)
                                    } else {
                                        llBookRank.visibility = android.view.View.GONE
                                    }

                                    // This updates both the shelf button and the flag on
                                    // bookState's current bookInfo.
                                    setCollectState(bookInfo.isInBookShelf)
                                    it.listFooterBinding.tvUserStar.text = bookInfo.userStar
                                    it.listFooterBinding.ratingBar.rating = bookInfo.userStarScore
                                    // totalUserCount comes from the surrounding bookDetail
                                    // receiver of apply, not from bookInfo.
                                    it.listFooterBinding.tvReadPercent.text = bookInfo.formatReadPercent(totalUserCount)
                                    it.reviewText.text = bookInfo.allTicket
                                    it.descriptionText.text = bookInfo.allMidou
                                    it.listFooterBinding.tvScoreCount.text = "${bookInfo.startPersonCount}人打分"
                                    // The count keeps the default text size, while the trailing
                                    // "人" is shrunk to 11. The read-over count below uses the same
                                    // layout.
                                    it.listFooterBinding.tvInReadCount.setSpans(
                                        *arrayOf(
                                            SpanItem().setText(bookInfo.inReadCount),
                                            SpanItem().setText("人")
                                                .setTextSize(11F)
                                        )
                                    )

                                    it.listFooterBinding.tvReadOverCount.setSpans(
                                        *arrayOf(
                                            SpanItem().setText(bookInfo.readOverCount),
                                            SpanItem().setText("人")
                                                .setTextSize(11F)
                                        )
                                    )
                                    // A new BookCategoryCoroutine starts on IO every time a
                                    // successful state is rendered. It is tied to the fragment's
                                    // lifecycleScope, so it is cancelled when the fragment is
                                    // destroyed.
                                    lifecycleScope.launch(
                                        Dispatchers.IO,
                                        block = BookCategoryCoroutine(bookInfo, this@BookDetailFragment, null)
                                    )
                                }
                            }

                            //chapters
                            val latestChapters = item.latestChapters
                            // With no sources at all, both the source row and the chapter row are
                            // hidden together.
                            if (latestChapters == null || latestChapters.sourceList.isEmpty()) {
                                it.toolbarBinding.llSource.visibility = View.GONE
                                it.toolbarBinding.llChapter.visibility = View.GONE
                            } else latestChapters.apply {
                                val currentSource = item.currentSource
                                it.toolbarBinding.llSource.visibility = View.VISIBLE
                                it.toolbarBinding.llChapter.visibility = View.VISIBLE
                                // Every append sits inside the drawable's let, so if the icon
                                // cannot be loaded the tips text ends up empty.
                                it.toolbarBinding.tvSourceTips.text = buildSpannedString {
                                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_tips2)?.let { drawable ->
                                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                        drawable.setTint(ContextCompat.getColor(requireContext(), R.color.vCo7))
                                        val modal = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
                                        // The word "tips" only reserves characters; the ImageSpan
                                        // draws the tinted icon in their place, vertically
                                        // centred.
                                        append("tips", modal, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        append(" ")
                                        append(getString(R.string.str_for_other_source_tips))
                                    }
                                }

                                it.toolbarBinding.tvSourceCount.text = "共${total}个源站"
                                it.toolbarBinding.tvSourceCount.setOnClickListener(SourceCountClick(this@BookDetailFragment, 0))
                                it.toolbarBinding.tvCurrentSource.visibility = if (currentSource != null) View.VISIBLE else View.GONE
                                it.toolbarBinding.tvCurrentSource.text = StringBuilder("当前使用：").append(currentSource?.name).toString()
                                // Source names are joined by two spaces and end with 等. For
                                // example, sources A and B give "其他可用源站：A  B等".
                                it.toolbarBinding.tvOtherSources.text = StringBuilder("其他可用源站：")
                                    .append(sourceList.map { item -> item.name }.joinToString("  "))
                                    .append('等').toString()

                                // first() cannot throw here, because this branch runs only when
                                // sourceList is non-empty. The chapter count, click target and
                                // latest chapter all come from that first source.
                                sourceList.first().apply {
                                    it.toolbarBinding.tvChapterCount.text = "共${chapterNum}章"
                                    it.toolbarBinding.tvChapterCount.setOnClickListener(SourceClick(this@BookDetailFragment, this))
                                    // The last entry of chapterList is treated as the newest
                                    // chapter.
                                    it.toolbarBinding.tvLatestChapter.text = "最新章节：${chapterList.lastOrNull()?.title}"
                                }
                            }

                            // When the book list is null or empty, the whole footer strip is
                            // hidden and the adapter keeps its old items.
                            val data = item.bookList?.data
                            if (data.isNullOrEmpty()) {
                                it.footerLayout.visibility = View.GONE
                            } else {
                                it.footerLayout.visibility = View.VISIBLE
                                readProviderAdapter.items.clear()
                                readProviderAdapter.items.addAll(
                                    NullSafeList<Any>().apply {
                                        // each slot holds up to four consecutive books
                                        var i = 0
                                        val listSize = data.size
                                        // Each pass consumes up to four entries: three
                                        // pre-increments inside apply, then the i++ below. With
                                        // six books, i runs 0 to 4 to 8, giving slots [0,1,2,3]
                                        // and [4,5].
                                        while (i < listSize) {
                                            add(
                                                PostTagSlots(data[i]).apply {
                                                    if (++i < listSize) two = data[i]
                                                    if (++i < listSize) three = data[i]
                                                    if (++i < listSize) four = data[i]
                                                }
                                            )
                                            i++
                                        }
                                    }
                                )
                                // The whole list was replaced, so a full data-set change is
                                // signalled.
                                readProviderAdapter.notifyDataSetChanged()
                            }

                            val postList = item.postList?.saysList
                            // A null post list counts as zero posts and hides the divider, the
                            // list and the price text.
                            val size = postList?.size ?: 0
                            if (size > 0) {
                                it.vPostDivider.visibility = View.VISIBLE
                                it.rvPostList.visibility = View.VISIBLE
                                // Up to three posts are shown in full. With five posts, only the
                                // first three are shown and priceText becomes visible.
                                if (size <= 3) {
                                    it.priceText.visibility = View.GONE
                                    postAdapter.replaceAll(postList?.toObjectList())
                                } else {
                                    it.priceText.visibility = View.VISIBLE
                                    postAdapter.replaceAll(postList?.take(3))
                                }
                            } else {
                                it.vPostDivider.visibility = View.GONE
                                it.rvPostList.visibility = View.GONE
                                it.priceText.visibility = View.GONE
                            }
                            // showContent runs only after every section is filled, so the content
                            // never appears half-bound.
                            showContent()
                        } else if (item.status == 2) {
                            // ================= 失败 =================
                            showError(null)
                        }
                    }
                }
            }

            // Each handler receives this fragment and is wired only once here, during lazy
            // creation, not on every state.
            it.listFooterBinding.llScoreRoot.setDebouncedClickListener(block = ScoreCardClick(this))
            it.priceText.setDebouncedClickListener(block = PriceClick(this))
            it.closeImage.setDebouncedClickListener(block = CloseClick(this))
            it.shareImage.setDebouncedClickListener(block = LaunchOnClickListener(this))
            it.avatarImage.setDebouncedClickListener(block = RefreshClickHandler(this))
            // The cover uses an explicit 1000 ms debounce window, while the other views keep the
            // listener's default.
            it.coverImage.setDebouncedClickListener(delay = 1000L, click = OpenBookClickHandler(this))
            it.headerBinding.tvAuthorMore.setDebouncedClickListener(block = WriterHomeClick(this))
            it.ratingText.setDebouncedClickListener(block = BindPhoneReviewClick(this))
            it.buyButton.setDebouncedClickListener(block = BookBuyClick(this))
            it.titleText.setDebouncedClickListener(block = LaunchStoreCheckClick(this))
            it.nameText.setDebouncedClickListener(block = BookSearchClick(this))
            it.listFooterBinding.llBindPhone.setDebouncedClickListener(block = BindPhoneScoreClick(this))
            it.listFooterBinding.llBindPhone2.setDebouncedClickListener(block = BindPhoneScoreClick2(this))
            it.infoLayout.setDebouncedClickListener(block = InfoLayoutClick(this))
            it.detailLayout.setDebouncedClickListener(block = DetailLayoutClick(this))
            it.actionLayout.setDebouncedClickListener(block = ActionLayoutClick(this))

            // The observer is bound to this fragment as the lifecycle owner, so it stops receiving
            // updates once the fragment is destroyed.
            AdManager.hideAdTime.observe(this, HeaderObserver(this, 1))

            // The load starts after the collector is launched and the listeners are set, so the
            // first state it produces has a place to land.
            loadBookDetail()
        }
    }

    /**
     * A refresh goes through the same path as the first load; because a state already exists, the
     * loading view is not shown again.
     */
    override fun onRefreshData() {
        loadBookDetail()
    }


    /**
     * Read once from the "id" argument. A missing argument or a missing bundle both give an empty
     * string, which loadBookDetail treats as an error.
     */
    private val bookId: String by lazy { arguments?.getString("id").orEmpty() }

    private fun loadBookDetail() {
        if (bookId.isNotEmpty()) {
            // Loading is shown only before the first state arrives, so a reload keeps the current
            // content on screen.
            if (viewModel.bookState.value == null) showLoading()
            // The load runs in viewModelScope on IO, so it is tied to the view model's lifetime
            // rather than the fragment's, and its result comes back only through bookState.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = LoadDataCoroutine(viewModel, bookId, null)
            )
        } else {
            showError(null)
        }
    }

    /**
     * Selected and enabled are opposite: once the book is on the shelf the button is selected and
     * disabled, so it cannot add the book twice. Otherwise it is re-enabled with the add-to-shelf
     * text.
     */
    private fun setCollectState(isCollect: Boolean) {
        viewBinding.titleText.isSelected = isCollect
        if (isCollect) {
            viewModel.bookState.value?.bookDetail?.bookInfo?.markInBookShelf()
            viewBinding.titleText.isEnabled = false
            viewBinding.titleText.text = ResUtils.getString2(R.string.str_already_add_shelf)
        } else {
            viewModel.bookState.value?.bookDetail?.bookInfo?.markNotInBookShelf()
            viewBinding.titleText.isEnabled = true
            viewBinding.titleText.text = ResUtils.getString2(R.string.str_add_shelf)
        }
    }

    override fun onStop() {
        super.onStop()
        // lastTag is cleared every time this fragment stops.
        OpenBook.lastTag = ""
    }
}
