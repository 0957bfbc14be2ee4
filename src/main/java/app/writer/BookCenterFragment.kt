/*
 * Shows an author's books in a horizontally swiped banner and fills the text area below it with
 * one book's details. setupViews widens and offsets the banner, then calls loadBookData, which
 * fetches the book list, stores it in books, builds a BookBannerAdapter and binds the first item.
 * A BookUpdatedEvent on the event bus repeats that load. The bottom buttons act on getCurrentBook,
 * which reads books at currentIndex, so they do nothing until a load has stored a list.
 * confirmDelete launches BookDeleteJob only after the user confirms.
 */
package app.writer

import com.mileno.book.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseLoadFragment
import app.binding.FragmentWriterBookBinding
import app.binding.ItemBookBannerBinding
import loadstate.EmptyCallback
import app.ui.util.ImageLoadOptions
import app.ui.util.LoadInternalOptions
import app.ui.util.loadImage
import app.ui.widget.showConfirmDialogForFragment
import app.http.cache.tryAwait
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.mileno.book.common.evdetor.WriterApi
import com.youth.banner.adapter.BannerAdapter
import density.dp
import formatting.CollectionUtil
import gallery.picker.PickerLauncher
import gate.LaunchGate
import kotlinx.coroutines.launch
import model.BannerItem
import span.TextSpan
import span.setSpans
import util.roundInt
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class BookCenterFragment : BaseLoadFragment() {
    val binding by ViewModelLazy2(FragmentWriterBookBinding::class, { layoutInflater })
    /**
     * Null until loadBookData succeeds with a non-empty list; each later successful load replaces
     * it rather than merging.
     */
    var books: List<BannerItem>? = null
    /**
     * Starts at defaultPosition (0), the same item that bindBookInfo shows after a load.
     */
    var currentIndex = defaultPosition
    var bannerAdapter: BookBannerAdapter? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        super.setupViews()
        ImmersionBar.setTitleBar(this, binding.titleBar)
        // Makes the banner wider than the screen by roundInt(128); the posted scroll below shifts
        // the container by roundInt(64), from half that argument, after a 200 ms delay.
        val size = Resources.getSystem().displayMetrics.widthPixels + roundInt(128)
        binding.banner.layoutParams.width = size
        binding.banner.requestLayout()
        binding.bannerContainer.setOnTouchListener(TouchConsumer)
        binding.bannerContainer.postDelayed({
            binding.bannerContainer.scrollTo(roundInt(64), 0)
        }, 200)
        loadBookData()
        // Observed with the fragment as lifecycle owner, so each BookUpdatedEvent delivered to it
        // refetches the whole list.
        LiveEventBus.get(BookUpdatedEvent::class.java).observe(this) {
            loadBookData()
        }
    }

    /**
     * Registers the empty callback so that showEmptyView can switch to it later.
     */
    override fun configureLoadSir(builder: LoadSir.Builder?) {
        builder?.addCallback(EmptyCallback())
    }

    override val emptyState: Any get() {
        return binding.scrollView
    }

    override fun getReloadListener(): Callback.OnReloadListener {
        return ViewReloadListenerD(this)
    }

    override fun createContentView(context: Context): View {
        return binding.root
    }

    override fun onInitViews() {
        binding.createButton.setOnClickListener { RouterTable.Fragment.confirmCreateBookDialogFragment().start() }
        binding.walletButton.setOnClickListener { RouterTable.Fragment.walletFragment().start() }
        // Opens the volume screen for the current book, passing its id under the book_id key; with
        // no current book the click is ignored.
        binding.continueButton.setOnClickListener {
            getCurrentBook()?.let {
                val navigator = RouterTable.Fragment.bookVolumeFragment()
                navigator.postcard?.withString("book_id", it.uniqueId())
                navigator.start()
            }
        }
        binding.moreButton.setOnClickListener { getCurrentBook()?.let { showBookMenu(this, it) } }
    }

    override fun showEmptyView() {
        loadService?.showCallback(EmptyCallback::class.java)
    }

    /**
     * The job is launched in the fragment's lifecycle scope only from the confirm click, so
     * cancelling the dialog deletes nothing.
     */
    fun confirmDelete(book: BannerItem) {
        showConfirmDialogForFragment(this, message = "确定删除书籍？", confirmClick = {
            lifecycleScope.launch(block = BookDeleteJob(this, book))
        })
    }

    fun loadBookData() {
        lifecycleScope.launch {
            showLoading()
            // The lambda shows the default error view; a null result ends the coroutine before
            // books or the banner are touched.
            val result = WriterApi.getWriterBookList().tryAwait {
                showErrorDefault()
            } ?: return@launch
            // An empty list shows the empty callback and leaves books and any banner from an
            // earlier load in place.
            if (result.items.isEmpty()) {
                showEmptyView()
                return@launch
            }
            showContent()
            books = result.items
            bannerAdapter = BookBannerAdapter(result.items)
            // Auto-looping is off, so the banner only moves when swiped; the page listener
            // receives the same result whose items fill books.
            binding.banner.setAdapter(bannerAdapter!!).setBannerGalleryEffect(roundInt(40), roundInt(15), 0.8f).isAutoLoop(false)
                .setOnBannerListener(BookBannerClickListener(this@BookCenterFragment))
                .addOnPageChangeListener(BannerPageChangeListener(this@BookCenterFragment, result))
                .start()
            // Details are bound for the first book, the item at defaultPosition.
            bindBookInfo(result.items.first())
        }
    }

    /**
     * Returns null when no list has loaded yet or currentIndex falls outside it, e.g. index 3 with
     * two books.
     */
    fun getCurrentBook(): BannerItem? {
        return books?.getOrNull(currentIndex)
    }

    fun bindBookInfo(book: BannerItem) {
        binding.infoText.setSpans(TextSpan().apply {
            value = book.title()
        }, TextSpan().apply {
            value = " "
        }, TextSpan().apply {
            imgId = if (book.isFinished()) R.drawable.ic_writer_complete else R.drawable.ic_writer_continue
        })
        binding.statsText.setSpans(TextSpan().apply {
            value = "字数："
        }, TextSpan().apply {
            // A null word count falls back to the literal in the expression, so the stats line
            // always has a value.
            value = book.wordCount() ?: "0字"
            color = ContextCompat.getColor(requireContext(), R.color.colorB)
        }, TextSpan().apply {
            value = "        "
        }, TextSpan().apply {
            value = "读过："
        }, TextSpan().apply {
            value = CollectionUtil.formatCount(book.readCount()) + "人"
            color = ContextCompat.getColor(requireContext(), R.color.colorB)
        })
        binding.nameText.text = book.name()
        // Both button labels depend on whether the book is finished; the click handlers set in
        // onInitViews stay the same.
        binding.continueButton.text = if (book.isFinished()) "查看作品" else "继续创作"
        binding.moreButton.text = if (book.isFinished()) "删除作品" else "更多功能"
    }

    /**
     * Binds each BannerItem to a cover view, which uses the item's URL or, when that is empty, one
     * of six local drawables.
     */
    class BookBannerAdapter(data: List<BannerItem>) :
        BannerAdapter<BannerItem, BookBannerAdapter.BannerViewHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(
                ItemBookBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindView(holder: BannerViewHolder, data: BannerItem, position: Int, size: Int) {
            // The tips view is shown only for books that are not finished.
            holder.binding.tvTips.isVisible = !data.isFinished()
            val cover = data.coverUrl()
            val key = data.uniqueId()
            if (cover.isNotEmpty()) {
                holder.binding.ivBookCover.loadImage(cover, 10f.dp, LoadInternalOptions)
            } else {
                // Pick one of the default covers from the book's id
                val drawable = when (key.hashCode() % 6) {
                    0 -> R.drawable.chu
                    1 -> R.drawable.deng
                    2 -> R.drawable.pu
                    3 -> R.drawable.shao
                    4 -> R.drawable.kou
                    else -> R.drawable.tu
                }
                holder.binding.ivBookCover.loadImage(drawable, 10f.dp, ImageLoadOptions)
            }
        }

        class BannerViewHolder(val binding: ItemBookBannerBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val defaultPosition = 0

        /**
         * Configures a PickerLauncher for one original image without the camera and opens it
         * through LaunchGate with an ImageSelectCallback for the book; if the host activity is
         * null, nothing opens.
         */
        fun showBookMenu(launcher: BookCenterFragment, book: BannerItem) {
            val host = launcher.baseActivity
            val picker = PickerLauncher(null)
            picker.activity = host
            picker.enableCamera = false
            picker.isOriginalImage = true
            picker.maxCount = 1
            val callback = ImageSelectCallback(launcher, book)
            val activity = picker.activity
            if (activity != null) {
                LaunchGate.open(activity, PickerLauncher.LaunchAction(picker, callback))
            }
        }
    }
}
