/*
 * Shows one book's detail page. It reads a book id from the fragment arguments, asks the view
 * model to load that book, and redraws every section from each state the view model emits.
 * onLazyCreate sets up the theme colors, list adapters, a lifecycle-bound collector and all click
 * listeners, then calls loadData. loadData only starts the coroutine; the collector turns state 1
 * into bound views plus showContent, and state 2 into showError. updateCollectState keeps the
 * shelf button and the loaded book_info in step, and onRetry reuses the same load path.
 */
package app.book.detail

import com.mileno.book.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.action.ClickHandler as ActionClickHandler
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import android.annotation.SuppressLint
import android.os.Build
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.fragment.StatefulFragment as BaseFragment
import app.click.SwitchClickListener
import com.frame.reader.listen.dialog.ActionClickListener
import com.frame.reader.listen.dialog.ClickDispatchListener
import com.frame.reader.listen.dialog.DialogClickListener
import com.frame.reader.listen.dialog.SwitchClickListener as DialogSwitchClickListener
import com.frame.reader.manager.OpenBook
import com.gyf.immersionbar.ImmersionBar
import me.ThemeRegistry
import com.mileno.book.common.drarator.detail.provider.BookDetailOtherReadProvider
import com.mileno.book.common.drarator.detail.provider.BookDetailOtherReadProvider.OtherReadItem
import com.mileno.book.common.drarator.detail.provider.BookDetailPostProvider
import common.BookMeasurement
import common.rankOf
import text.localized
import ads.AppConfig
import databinding.BookDetailBinding
import decoration.SpacingDecoration
import app.click2.DispatchingClickListener as ListenerDispatchingClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener2.ClickDispatcher
import app.listener2.ClickHandler
import app.listener2.ClickListener
import app.listener2.ClickListener2
import app.listener2.DispatchClickListener
import app.listener2.DispatchingClickListener
import listener.SearchUrlStrategy
import app.listener2.ShortcutClickListener
import app.book.say.TagData as ListItem
import app.book.say.ObbeFenItem
import app.spans.applySpansVarargs as applyStyles
import app.spans.SpanItem as StyledText
import app.ui.util.loadUrlWithPlaceholder
import app.ui.util.toAnyList
import ui.click.ActionClickListener2
import ui.click.BookDialogClickListener
import ui.click.ClickHandler as UiClickHandler
import ui.click.DispatchClickListener2
import ui.click.MenuClickListener
import util.DensityUtils
import app.util5.ResUtils as StringResources
import app.bookdetail.BookDetailViewModel
import app.bookdetail.loadDataCoroutine
import uikit.ClickUtils
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import viewbinding.ext.fragmentColor as getColorOrNull

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_book_detail")
class BookDetailFragment:BaseFragment() {
    //  ================数据
    val binding: BookDetailBinding by ViewModelLazy2(BookDetailBinding::class, { layoutInflater })
    /**
     * The click listeners reach this through the fragment. Its stateFlow drives all UI updates,
     * and updateCollectState and loadData also read its current value back.
     */
    val viewModel by viewModels<BookDetailViewModel>()

    @JvmField val cornerRadius = DensityUtils.dp(256f)

    /**
     * Created on first use and filled by replaceAll with at most three posts.
     * BookDetailPostProvider receives the fragment so its rows can call back into it.
     */
    private val postAdapter  by lazy {
        return@lazy MultiTypeAdapter<Any>().apply {
            register(ObbeFenItem::class.java, BookDetailPostProvider(this@BookDetailFragment))
        }
    }
    /**
     * Each OtherReadItem groups up to four recommended books into one horizontal cell. The items
     * are rebuilt in full on every emission.
     */
    private val otherReadAdapter  by lazy {
        return@lazy MultiTypeAdapter<Any>().apply {
            register(OtherReadItem::class.java, BookDetailOtherReadProvider())
        }
    }

    /**
     * Falls back to a blank value when there are no arguments or no "id" entry. loadData treats a
     * blank id as an error and never starts a load.
     */
    val bookId by lazy {
        arguments?.getString("id") ?: ""
    }

    companion object {
        /** The click dispatchers read this before they act on the page (the class's load; no value of its own). */
        @JvmField
        val placeholder = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * Resets the shared OpenBook.lastTag every time this page stops.
     */
    override fun onStop() {
        super.onStop()
        OpenBook.lastTag = ""
    }

    override fun backgroundColorRes(): Int {
        return R.color.common_bg
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getLoadTargetView(): View {
        return binding.llContent
    }

    /**
     * Retry from the error view runs the same load as the first open. The loading view appears
     * again only if no state has arrived yet.
     */
    override fun onRetry() {
        loadData()
    }

    override fun onLazyCreate() {
        super.onLazyCreate()

        //设置颜色
        ThemeRegistry.apply {
            // The page background and bottom bar both take ThemeRegistry's primaryColor once, at
            // creation time.
            binding.vBackground.setBackgroundColor(primaryColor)
            binding.llBottom.setBackgroundColor(primaryColor)
        }

        // ==========初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
        // ==========滚动监听
        binding.scrollView.setOnScrollChangeListener(TitleBarScrollListener(this))
        // Gives the horizontal recommendation row 16dp gaps between its cells.
        binding.rvOtherRead.addItemDecoration(
            SpacingDecoration(
                SpacingDecoration.Builder(context).apply {
                    setSpacing(DensityUtils.dp(16f))
                    setOrientation(RecyclerView.HORIZONTAL)
                }
            )
        )
        binding.rvOtherRead.adapter = otherReadAdapter
        binding.rvPostList.adapter = postAdapter
        // =======初始化数据回调
        lifecycleScope.launch {
            // Collection runs only while the fragment is resumed. It is cancelled on pause and
            // restarted on the next resume, so binding never touches a paused page.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect {
                    // Only state 1 binds data and only state 2 shows the error view. A null value
                    // or any other state leaves the page as it is, for example still showing the
                    // loading view.
                    if (it?.state == 1){
                        binding.tvTitle.text = viewModel.bookName.localized()

                        it.bookDetail?.book_info?.apply {
                            //数据bind
                            //标签
                            val list = bookTags
                            //清空标签布局
                            binding.llTags.removeAllViews()
                            //如果没有【加标签】
                            if (list?.none { e -> e.isDefaultTag() } == true) {
                                // The entry is added in place at index 0 of bookTags. It therefore
                                // becomes part of the loaded book data, not only of the views.
                                list.add(0, ListItem(-998, "+ 加标签"))
                            }
                            binding.llTags.run {
                                // One factory builds each tag's view. Every tag, the added one
                                // included, gets an ActionClickListener2 carrying that item.
                                val factory = CreateTagButton(this@BookDetailFragment)
                                list?.forEach { item ->
                                    val view = (factory(item))
                                    addView(view)
                                    view.setOnClickListener(ActionClickListener2(item, this@BookDetailFragment, 3))
                                }
                            }
                            // Runs on every bind, so each re-emission of the same book logs it
                            // again.
                            BookMeasurement.logBook(bookId, name, cover)
                            //封面
                            binding.infoLayout.ivBookImg.loadUrlWithPlaceholder(
                                loadWith = cover,
                                roundedRadius = DensityUtils.dp(5f)
                            )
                            //信息
                            binding.infoLayout.tvBookName.text = name.localized()
                            binding.infoLayout.tvAuthor.text = "${author.localized()}  著  作者更多书籍"
                            binding.infoLayout.tvCategory.text = "${category.localized()}·${formatWordCount(binding.root.context)}"
                            // The rank row appears only when rankOf() of reduRank is above 0. The
                            // label then shows the raw reduRank, not the rankOf result.
                            if (reduRank.rankOf() > 0){
                                binding.infoLayout.llBookRank.visibility = View.VISIBLE
                                binding.infoLayout.tvRank.text = "NO.${reduRank}"
                                binding.infoLayout.llBookRank.setOnClickListener(ShortcutClickListener.OPEN_BIND_FRAGMENT)
                            }else {
                                binding.infoLayout.llBookRank.visibility = View.GONE
                            }
                            // Syncs the shelf button with the loaded flag; see updateCollectState
                            // for the write back into book_info.
                            updateCollectState(isInBookShelf())

                            //概要
                            binding.scoreCard.tvSummary.text = getUserStarValue()
                            binding.scoreCard.ratingBar.rating = getUserStarScore()
                            // totalUserCount belongs to bookDetail, not book_info, so it is read
                            // through the outer state.
                            binding.scoreCard.tvReadCount.text = formatReadPercent(it.bookDetail?.totalUserCount)

                            binding.tvDescription.text = intro
                            binding.tvSubtitle.text = subtitle()
                            binding.scoreCard.tvRatingCount.text = "${startPersonCount}人打分"

                            // Each counter is two spans: the number at the view's own text size,
                            // followed by the unit "人" at 11sp.
                            binding.scoreCard.tvInReadCount.applyStyles(
                                StyledText().apply { text = inReadCount },
                                StyledText().apply {
                                    text = "人"
                                    textSize = 11f
                                }
                            )

                            binding.scoreCard.tvReadOverCount.applyStyles(
                                StyledText().apply { text = readOverCount },
                                StyledText().apply {
                                    text = "人"
                                    textSize = 11f
                                }
                            )

                            // Launched on lifecycleScope rather than in the repeatOnLifecycle
                            // block's scope. This IO work is therefore not cancelled on pause,
                            // only when the lifecycle is destroyed, and each emission starts a new
                            // job.
                            lifecycleScope.launch(Dispatchers.IO) {
                                applyBookDetailCategory(this@apply)
                            }
                        }
                        val sources = it.latestChapters
                        val currentSource = it.currentSource
                        //设置源信息
                        if (sources != null && sources.source_list.isNotEmpty()){
                            binding.introCard.llSource.visibility = View.VISIBLE
                            binding.introCard.llChapter.visibility = View.VISIBLE
                            // Builds "icon, space, label". The icon is an ImageSpan laid over a
                            // single "$" placeholder character, so that character is never drawn
                            // as text.
                            binding.introCard.tvChangeSource.text = buildSpannedString {
                                val ctx = requireContext()
                                val color = this@BookDetailFragment.getColorOrNull(R.color.app_main_text_2)
                                ContextCompat.getDrawable(ctx, R.drawable.ic_right)
                                    ?.apply {
                                        // ImageSpan draws with the drawable's bounds, so they are
                                        // set to its intrinsic size. The tint is applied only when
                                        // the color resolves.
                                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                                        color?.let { setTint(it) }
                                    }
                                    ?.let {
                                        // ImageSpan.ALIGN_CENTER exists only from API 29 (Q), so
                                        // older devices fall back to bottom alignment.
                                        val alignment =
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                ImageSpan.ALIGN_CENTER
                                            } else {
                                                ImageSpan.ALIGN_BOTTOM
                                            }
                                        inSpans(ImageSpan(it, alignment)) {
                                            append("$")
                                        }
                                    }
                                append(" ")
                                append(getString(R.string.book_detail_change_source))
                            }
                            binding.introCard.tvSourceCount.text = "共${sources.total}个源站"
                            binding.introCard.tvSourceCount.setOnClickListener(ClickDispatchListener(this@BookDetailFragment, 3))
                            // Hidden when the state carries no current source.
                            binding.introCard.tvCurrentSource.visibility = if (currentSource != null) View.VISIBLE else View.GONE
                            binding.introCard.tvCurrentSource.text = "当前使用：${currentSource?.name}"
                            ClickUtils.setClick(binding.introCard.tvCurrentSource, null)
                            // Lists every source name separated by two spaces. For example,
                            // sources A and B give "其他可用源站：A  B等".
                            binding.introCard.tvOtherSources.text = "其他可用源站：${sources.source_list.map { el -> el.name }.joinToString("  ")}等"
                            ClickUtils.setClick(binding.introCard.tvOtherSources, null)
                            // The first source alone supplies the chapter count, latest chapter
                            // and update time. first() cannot throw here because the list was
                            // checked as non-empty above.
                            sources.source_list.first().let { first ->
                                binding.introCard.tvChapterCount.text = "共${first.chapter_num}章"
                                binding.introCard.tvChapterCount.setOnClickListener(BookDialogClickListener(this@BookDetailFragment, first,2))
                                // The latest chapter is the last entry of that source's
                                // chapter_list.
                                binding.introCard.tvLatestChapter.text = "最新章节：${first.chapter_list.lastOrNull()?.title}"
                                ClickUtils.setClick(binding.introCard.tvLatestChapter, null)
                                binding.introCard.tvUpdateTime.text = "更新时间：${first.updateTime()}"
                                ClickUtils.setClick(binding.introCard.tvUpdateTime, null)
                            }
                        }else {
                            binding.introCard.llSource.visibility = View.GONE
                            binding.introCard.llChapter.visibility = View.GONE
                        }
                        //推荐
                        if (it.bookList?.data?.isNotEmpty() == true){
                            binding.llRecommend.visibility = View.VISIBLE
                            //每项4本
                            otherReadAdapter.apply {
                                // Packs the books four per cell. Only indices divisible by 4 start
                                // a cell, and the next three fill in when they exist. For example,
                                // 10 books give cells starting at 0, 4 and 8; the last cell holds
                                // books 8 and 9 and leaves thirdBook and fourthBook unset.
                                val list = NullSafeList<OtherReadItem>().apply {
                                    repeat(it.bookList?.data?.size ?: 0) { index ->
                                        if (index % 4 == 0){
                                            add(OtherReadItem(it.bookList?.data?.get(index)).apply {
                                                if (index + 1 < it.bookList?.data?.size ?: 0){
                                                    secondBook = it.bookList?.data?.get(index + 1)
                                                }
                                                if (index + 2 < it.bookList?.data?.size ?: 0){
                                                    thirdBook = it.bookList?.data?.get(index + 2)
                                                }
                                                if (index + 3 < it.bookList?.data?.size ?: 0){
                                                    fourthBook = it.bookList?.data?.get(index + 3)
                                                }
                                            })
                                        }
                                    }
                                }
                                // The whole list is replaced and a full refresh sent, since cell
                                // boundaries shift whenever the book count changes.
                                items.clear()
                                items.addAll(list)
                                notifyDataSetChanged()
                            }
                        }else {
                            binding.llRecommend.visibility = View.GONE
                        }
                        //帖子
                        val postCount = it.postList?.saysList?.size ?: 0
                        if (postCount > 0){
                            binding.vPostDivider.visibility = View.VISIBLE
                            binding.rvPostList.visibility = View.VISIBLE
                            // At most three posts show inline. With 3 posts all are shown and the
                            // more link is hidden; with 5 posts the first 3 are shown along with
                            // the more link.
                            if (postCount <= 3){
                                //数量少，隐藏更多
                                binding.tvMorePostList.visibility = View.GONE
                                postAdapter.replaceAll(it.postList?.saysList?.toAnyList())
                            }else {
                                binding.tvMorePostList.visibility = View.VISIBLE
                                postAdapter.replaceAll(it.postList?.saysList?.take(3))
                            }
                        }else {
                            binding.vPostDivider.visibility = View.GONE
                            binding.rvPostList.visibility = View.GONE
                            binding.tvMorePostList.visibility = View.GONE
                        }
                        // Called only after every section is bound, so the content view appears
                        // already filled.
                        showContent()
                    }else if (it?.state == 2){
                        showError(null)
                    }
                }
            }
        }

        // Each listener receives the fragment plus a number; the listener classes decide what that
        // number selects.
        binding.scoreCard.llScore.setOnClickListener(ClickDispatcher(this, 2))
        binding.tvMorePostList.setOnClickListener(ClickListener(this, 2))
        binding.ivBack.setOnClickListener(DispatchClickListener(this, 2))
        binding.ivShare.setOnClickListener(DialogSwitchClickListener(this, 3))
        binding.tvCatalog.setOnClickListener(ActionClickListener(this, 2))
        binding.tvListen.setOnClickListener(ClickHandler(this, 3))
        binding.infoLayout.tvAuthor.setOnClickListener(ClickListener2(this, 4))
        binding.ivMore.setOnClickListener(DialogClickListener(this, 4))
        binding.ivSearch.setOnClickListener(SearchUrlStrategy(this, 1))
        binding.tvCollect.setOnClickListener(MenuClickListener(this, 5))
        binding.tvRead.setOnClickListener(SwitchClickListener(this, 7))
        binding.scoreCard.llInRead.setOnClickListener(ActionClickHandler(this, 4))
        binding.scoreCard.llReadOver.setOnClickListener(UiClickHandler(this, 5))
        binding.tvComment.setOnClickListener(DispatchClickListener2(this, 4))
        binding.tvReport.setOnClickListener(ListenerDispatchingClickListener(this, 7))
        binding.tvWritePost.setOnClickListener(DispatchingClickListener(this, 3))
        // Observed with the fragment as lifecycle owner. UpdateBannerAdVisibility runs on each
        // refreshTick change only while the fragment is at least started, and observation ends on
        // destroy.
        AppConfig.refreshTick.observe(this, Observer(UpdateBannerAdVisibility(this)))
        // Starts the first load once setup is done. The result reaches the views through the
        // collector above.
        loadData()
    }

    /**
     * Sets the selected state and text from the flag and writes the same flag into the current
     * book_info. Once the book is in the shelf the button is disabled, so it cannot be tapped to
     * add again; false re-enables it. If no state has loaded yet, the book_info write is skipped
     * but the button still updates.
     */
    fun updateCollectState(isCollect: Boolean){
        binding.tvCollect.isSelected = isCollect
        if (isCollect){
            viewModel.stateFlow.value?.bookDetail?.book_info?.markInBookShelf()
            binding.tvCollect.isEnabled = false
            binding.tvCollect.text = StringResources.getString(R.string.book_detail_book_add_collect)
        }else {
            viewModel.stateFlow.value?.bookDetail?.book_info?.markNotInBookShelf()
            binding.tvCollect.isEnabled =true
            binding.tvCollect.text = StringResources.getString(R.string.book_detail_book_collect)
        }
    }
    fun loadData(){
        if (bookId.isNotEmpty()){
            //还没有数据时展示加载中页面
            if (viewModel.stateFlow.value == null) {
                showLoading()
            }
            // Runs in viewModelScope on the IO dispatcher, so the load survives configuration
            // changes and ends only when the view model is cleared. Its outcome arrives through
            // stateFlow.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadDataCoroutine(bookId)
            }
        }else {
            // A blank id skips loading and goes straight to the error view, and onRetry lands here
            // again.
            showError(null)
        }
    }
    override fun shouldLazyLoad(): Boolean {
        return true
    }
}
