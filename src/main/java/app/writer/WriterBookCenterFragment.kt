/*
 * Shows the writer's books in a non-looping gallery banner with info and action buttons for the
 * book on the current page. loadBookData fetches the list and switches the LoadSir states, then
 * stores bookList and builds the banner. The page listener updates selectedIndex and rebinds the
 * info. The buttons read both fields through getCurrentBook, which decides whether the book is
 * opened, deleted or given more options.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.circle.detail.WriterDataObserver
import app.dialog.NiceDialogFragment
import app.http.cache.tryAwait
import app.imageext.LoadInternalOptions
import app.imageext.LoadInternalOptionsAlt
import app.imageext.loadInternal
import app.spans.SpanHelper
import util.CollectionUtil
import app.imagepicker.ImagePickerLauncher
import app.util.dp
import app.spans.SpanItem
import app.ui.binding.IconCaptionBinding
import app.ui.binding.ScrollDetailBinding3
import app.ui.binding.TextGroupBinding
import app.util2.setDebouncedClickListener as setOnDebouncedClickListener
import androidx.core.view.isVisible
import app.widget.DialogHelper
import com.youth.banner.listener.OnPageChangeListener
import me.BaseFragment2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.mileno.book.R
import com.mileno.book.common.evdetor.WriterApi
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.launch
import loadstate.EmptyCallback
import router.RouteBuilder as ArouteBuilder
import util.DensityUtils as DensityUtil
import viewbinding.ext.viewBinding as binding
import writer.WriterBookData

@Route(path = "/app/fragment_write_book_center")
class WriterBookCenterFragment : BaseFragment2() {

    val viewBinding: ScrollDetailBinding3 by binding()

    /**
     * The list is null until the first non-empty load, so getCurrentBook returns null before that.
     */
    var bookList: List<WriterBookData>? = null

    /**
     * This is an index into bookList, changed only by the banner's page listener.
     */
    var selectedIndex: Int = DEFAULT_INDEX

    var bannerAdapter: BannerCoverAdapter? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        ImmersionBar.setTitleBar(this, viewBinding.divider)

        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // The width is the full screen width despite the name, so a 1080px screen gives 1080 plus
        // 128.dp.
        val quarterScreenWidth = screenWidth
        viewBinding.banner.layoutParams.apply {
            width = quarterScreenWidth + 128.dp
            viewBinding.banner.requestLayout()
        }
        // 禁止用户手动滑动
        viewBinding.operate.setOnTouchListener { _, _ ->
            // 返回 true 表示拦截事件，防止用户滑动
            true
        }
        // The scroll is posted rather than called directly, so it runs after initView returns; the
        // user cannot move it back because touches are consumed.
        viewBinding.operate.postDelayed({ viewBinding.operate.scrollTo(DensityUtil.dp2px(64f), 0) }, 200)
        loadBookData()
        // Observation is bound to this fragment's lifecycle, so events stop arriving once it is
        // destroyed.
        LiveEventBus.get(WriterDataChangedEvent::class.java).observe(this, WriterDataObserver(this, 2))
    }

    override fun configureLoadSir(builder: LoadSir.Builder?) {
        // EmptyCallback must be registered here for showEmptyCallback to switch to it.
        builder?.addCallback(EmptyCallback())

    }

    /**
     * LoadSir swaps its loading, error and empty screens in place of this scroll view.
     */
    override fun loadSirTarget(): ScrollView {
        return viewBinding.scrollView
    }

    override fun reloadListener(): Callback.OnReloadListener {
        return ReloadClearListener(this)
    }

    override fun initListener() {
        viewBinding.back.setOnDebouncedClickListener {
            finishHostActivity()
        }
        viewBinding.play.setOnDebouncedClickListener {
            // No id is passed, so the edit screen opens for a brand-new book.
            ArouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_edit_book")
                .withInt("KEY_EXTRA", Int.MIN_VALUE).navigation()
        }

        viewBinding.custom.setOnDebouncedClickListener {
            // Nothing happens when no book is loaded or selectedIndex is past the end of the list.
            getCurrentBook()?.let {
                if (it.isFinished) {
                    // Finished books open the finish screen; unfinished ones open the chapter
                    // screen, and both get the book's id and name.
                    ArouteBuilder.build("/app/bind_fragment")
                        .withString(
                            "KEY_FRAGMENT",
                            "/app/fragment_writer_book_finish"
                        ).withInt("KEY_EXTRA", Int.MIN_VALUE)
                        .withString("id", it.id)
                        .withString("name", it.bookName)
                        .navigation()
                } else {
                    ArouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_book_chapter")
                        .withInt("KEY_EXTRA", Int.MIN_VALUE).withString("id", it.id).withString("name", it.bookName)
                        .navigation()
                }
            }
        }
        viewBinding.remove.setOnDebouncedClickListener {
            getCurrentBook()?.let {
                if (it.isFinished) {
                    // Only finished books can be deleted from here; unfinished ones get a bottom
                    // sheet of more options instead.
                    confirmDelete(this, it)
                } else {
                    val dialog = NiceDialogFragment<TextGroupBinding>()
                    dialog.setBindingClass(TextGroupBinding::class.java)
                    dialog.configure { gravity = Gravity.BOTTOM }
                    dialog.viewCreatedCallback = MoreDialogCreated(this, it)
                    // The sheet is added as a child fragment, so it belongs to this fragment's
                    // fragment manager.
                    dialog.addToChildFragment(this)
                }
            }
        }
    }

    fun showEmptyCallback() {
        loadService?.showCallback(EmptyCallback::class.java)
    }

    // 数据加载
    fun loadBookData() {
        lifecycleScope.launch {
            showLoading()
            val result = WriterApi.getWriterBookList()
                .tryAwait {
                    // On failure the error state is shown and the result is null, so the block
                    // below is skipped.
                    showError()
                }
            result?.let {
                if (it.data.isEmpty()) {
                    showEmptyCallback()
                } else {
                    showContent()
                    // bookList is set before the banner is built, so getCurrentBook sees the new
                    // list when the first page shows.
                    bookList = it.data
                    val adapter = BannerCoverAdapter(it.data)
                    bannerAdapter = adapter
                    viewBinding.banner.setAdapter(adapter)
                        .setBannerGalleryEffect(40.dp, 15.dp, 0.8f)
                        .isAutoLoop(false).addOnPageChangeListener(BannerPageListener)
                        .setOnBannerListener { book, _ -> pickCover(this@WriterBookCenterFragment, book as WriterBookData) }
                        .addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageSelected(position: Int) {
                                // The position is used directly as an index into the loaded list,
                                // keeping selectedIndex and the info views in step with the
                                // visible page.
                                selectedIndex = position
                                bindBookInfo(it.data[position])
                            }

                            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}
                            override fun onPageScrollStateChanged(state: Int) {}
                        })
                        .start()
                    // The first book is bound directly instead of waiting for a page change;
                    // first() cannot throw because this branch has a non-empty list.
                    bindBookInfo(it.data.first())
                }
            }
        }
    }

    // 显示书籍信息
    fun bindBookInfo(book: WriterBookData) {
        // The title line is the book name, a space, then an icon for finished or
        // still-being-written.
        SpanHelper.applySpansVarargs(viewBinding.connect,
            SpanItem().apply { text = book.bookName },
            SpanItem().apply { text = " " },
            SpanItem().apply {
                iconRes =
                    if (book.isFinished) R.drawable.ic_writer_book_completed else R.drawable.ic_writer_book_writing
            }
        )
        SpanHelper.applySpansVarargs(viewBinding.origin,
            SpanItem().apply { text = "字数：" },
            SpanItem().apply {
                // A missing word count shows as zero.
                text = book.chapterWords ?: "0字"
                textColor = ContextCompat.getColor(requireContext(), R.color.font_main_color)
            },
            SpanItem().apply { text = "        " },
            SpanItem().apply { text = "读过：" },
            SpanItem().apply {
                // The read count goes through CollectionUtil.formatNumber before the unit suffix
                // is added.
                text = CollectionUtil.formatNumber(book.readNum) + "人"
                textColor = ContextCompat.getColor(requireContext(), R.color.font_main_color)
            },
        )
        viewBinding.desc.text = book.lastUpdateTime
        // The labels follow the same isFinished split that the click listeners use to choose their
        // action.
        viewBinding.custom.text = if (book.isFinished) "查看作品" else "继续创作"
        viewBinding.remove.text = if (book.isFinished) "删除作品" else "更多功能"
    }

    override fun createContentView(context: Context?): View {
        return viewBinding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun confirmDelete(
            fragment: WriterBookCenterFragment,
            data: WriterBookData
        ) {
            // Deletion runs in the fragment's lifecycleScope only after the user confirms, so it
            // is cancelled if the fragment is destroyed.
            DialogHelper.showConfirmDialogFragment(fragment,
                message = "确定删除书籍？",
                onConfirm = { fragment.lifecycleScope.launch { BookDeleteJob(fragment, data).execute() } }
            )
        }

        fun pickCover(
            fragment: WriterBookCenterFragment,
            data: WriterBookData
        ) {
            val activity = fragment.requireActivity()
            // The picker allows one image, from the gallery or the camera, and hands it with the
            // book to ImageSelectCallback.
            val launcher = ImagePickerLauncher()
            launcher.activity = activity
            launcher.singleChoice = true
            launcher.cameraEnabled = true
            launcher.maxCount = 1
            launcher.pickImages(ImageSelectCallback(fragment, data))
        }

        // 获取指定位置的BookData,若index越界则返回null
        fun WriterBookCenterFragment.getCurrentBook(): WriterBookData? {
            // It is also null while bookList has not been loaded.
            return bookList?.getOrNull(selectedIndex)
        }

    }

    // 适配类
    class BannerCoverAdapter(
        data: List<WriterBookData>
    ) : BannerAdapter<WriterBookData, BannerCoverAdapter.BannerViewHolder>(data) {

        // 创建 ViewHolder
        override fun onCreateHolder(
            parent: ViewGroup,
            viewType: Int
        ): BannerViewHolder {
            val binding = IconCaptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return BannerViewHolder(binding)
        }

        // 绑定数据到 Banner
        override fun onBindView(
            holder: BannerViewHolder, data: WriterBookData, position: Int, size: Int
        ) {
            // The caption shows only on books that are still being written.
            holder.binding.tvCaption.isVisible = data.isFinished.not()
            val url = data.bookCover
            // Books with a cover URL load it from the network; the rest get a bundled placeholder.
            if (url.isNotEmpty()) {
                loadInternal(holder.binding.ivIcon, url, DensityUtil.dp2px(10f), LoadInternalOptions)
            } else {
                loadInternal(holder.binding.ivIcon,
                    when (data.id.hashCode() % 6) {
                        0 -> R.drawable.bg_cover_1
                        1 -> R.drawable.bg_cover_2
                        2 -> R.drawable.bg_cover_3
                        3 -> R.drawable.bg_cover_4
                        4 -> R.drawable.bg_cover_5
                        else -> R.drawable.bg_cover_6
                    },
                    DensityUtil.dp2px(10f), LoadInternalOptionsAlt
                )
            }
        }

        // ViewHolder 类
        class BannerViewHolder(
            val binding: IconCaptionBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }


}
