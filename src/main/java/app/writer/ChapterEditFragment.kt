/*
 * Runs the chapter editor for a writer's book: it reads a chapter ID and book from the arguments,
 * builds the editing screen, and offers save, delete and exit actions. The toolbar save packs
 * title, content, book and volume into a chapter and opens the publish page, closing the host only
 * when that page returns data. Text size, brightness and font are read from the writer settings
 * store and written back there, so they carry over between visits. A coroutine saves a draft every
 * two minutes while the page is resumed, and the first successful add keeps the returned ID so
 * later rounds update that chapter instead of adding another.
 */
package app.writer

import adapter.MultiTypeAdapter
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseLoadFragment
import app.cache3.CacheStores
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.reader.font.bean.FontData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.R
import androidx.core.view.isVisible
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterShortcutEditProvider
import com.mileno.book.common.evdetor.provider.WriterShortcutProvider
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.binding.FragmentWriterEditChapterBinding
import java.text.SimpleDateFormat
import java.util.Date
import download.parser.GsonHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding as lazyViewBinding
import androidx.lifecycle.Observer
import writer.ShortcutWordItem as ShortcutWord
import writer.WriterBookChapterData
import writer.WriterBookData
import writer.WriterBookVolumeData
import app.http.cache.tryAwait
import router.RouteBuilder
import app.ui.widget.showConfirmDialogForFragment
import app.ui.ToastUtils2

/**
 * Registered under this route path, so other pages reach it through the router.
 */
@Route(path = "/app/fragment_writer_edit_chapter")
class ChapterEditFragment : BaseLoadFragment() {

    /**
     * 章节ID。新增草稿不需要
     */
    var chapterId: String? = null

    /**
     * 书籍对象
     */
    var book: WriterBookData? = null
    /**
     * Volume the chapter is filed under; its ID goes out as ticket_id in every save, and a null
     * volume sends a null ID.
     */
    var volume: WriterBookVolumeData? = null
    /**
     * True only between onResume and onPause; the auto-save loop checks it after each delay so no
     * draft is sent while the page is hidden.
     */
    var resumed = false
    /**
     * Handle to the running auto-save loop; autoSave cancels it before launching a new one, so
     * repeated calls do not stack loops.
     */
    var autoSaveJob: Job? = null

    val binding by lazyViewBinding<FragmentWriterEditChapterBinding>()
    /**
     * Built on first access, when the binding already exists. It registers two item types, edit
     * items and shortcut words, and tapping a word inserts its text into the chapter body.
     */
    val adapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(
                WriterShortcutEditProvider.EditItem::class.java,
                WriterShortcutEditProvider()
            )
            register(ShortcutWord::class.java, WriterShortcutProvider { word: ShortcutWord ->
                val editText = binding.etChapterContent
                // selectionStart is -1 when the field has no cursor, so it is clamped to 0 and the
                // word lands at the start instead of failing.
                editText.text.insert(editText.selectionStart.coerceAtLeast(0), word.word)
            })
        }
    }
    /**
     * Assigned in onInitViews before applyFont first reads it; calling applyFont earlier would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var fontData: FontData
    /**
     * Read once when the fragment is created, 16 when nothing is stored; the minus and plus
     * buttons move it within textSizeRange.
     */
    var textSize = CacheStores.writerSetting.getInt(KEY_TEXT_SIZE, 16)
    /**
     * Kept on the seek bar's 0 to 255 scale; the default 40 becomes 40 × 0.003921569 ≈ 0.157
     * window brightness.
     */
    var brightness = CacheStores.writerSetting.getInt(KEY_BRIGHTNESS, 40)

    /**
     * The chapter ID stays null for a new draft, which makes the auto-save loop add a chapter
     * rather than update one.
     */
    override fun initArguments(bundle: Bundle?) {
        chapterId = bundle?.getString("id")
        book = arguments?.getParcelable<WriterBookData>("book")
    }

    override fun createContentView(context: Context): View = binding.root

    override fun onInitViews() {
        super.onInitViews()
        // Without a book nothing can be saved, so an error view replaces the editor and no
        // listener, setting or load is set up.
        if (book == null) {
            showErrorView("参数错误")
            return
        }
        initListeners()
        val toolbarHolder = baseActivity.toolbarHolder
        // Save does not call the API itself: it hands the chapter to the publish page as a
        // parcelable and closes the host only if that page returns data, so backing out of
        // publishing leaves the editor open with its text.
        toolbarHolder?.setRightText(getString(R.string.book_txt_save), textColor = R.color.color_primary) {
            val title = binding.etChapterTitle.text.toString()
            if (title.isBlank()) {
                ToastUtils2.show("请输入章节标题")
            } else {
                val content = binding.etChapterContent.text.toString()
                val chapter = WriterBookChapterData(
                    id = chapterId,
                    book_id = book!!.id,
                    ticket_id = volume?.id,
                    chapter_name = title,
                    chapter_content = content,
                    book = book!!,
                    ticket = volume
                )
                val routeBuilder = RouteBuilder.build("/app/bind_fragment")
                routeBuilder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_writer_publish_chapter")
                routeBuilder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                routeBuilder.postcard?.withParcelable("chapter", chapter)
                routeBuilder.startForResult(activity) { routeResult ->
                    if (routeResult.data != null) {
                        finishHostActivity()
                    }
                }
            }
        }
        // The bar's bin icon, which only this page shows.
        toolbarHolder?.binding?.ivRight?.apply { setImageResource(R.drawable.ic_menu_remove); contentDescription = "移入回收站"; isVisible = true }
        toolbarHolder?.binding?.ivRight?.setOnClickListener {
            delete()
        }
        // The figure is the character count, spaces and line breaks included; the watcher below
        // refreshes it after every edit.
        setWordCount(binding.etChapterContent.length().toString() + "字")
        binding.etChapterContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                setWordCount(binding.etChapterContent.length().toString() + "字")
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })
        val settingSp = CacheStores.writerSetting
        // A stored font is used only if it parses and its file still exists; otherwise the key is
        // removed so the next visit goes straight to the default font.
        if (settingSp.contains2(KEY_FONT)) {
            val fontEntity = GsonHolder.gson.fromJson(
                settingSp.getString(KEY_FONT),
                FontData::class.java
            )
            if (fontEntity == null || !fontEntity.isExist) {
                settingSp.remove2(KEY_FONT)
                fontData = FontData.defaultFont()
            } else {
                fontData = fontEntity
            }
        } else {
            fontData = FontData.defaultFont()
        }
        applyFont()
        binding.tvTextSize.text = textSize.toString()
        binding.etChapterContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        // The bar runs 0 to 255 so its progress is the same number that is stored under
        // KEY_BRIGHTNESS.
        binding.sbBrightness.max = 255f
        binding.sbBrightness.setProgress(brightness.toFloat())
        binding.sbBrightness.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Brightness changes live while dragging but is stored only when the drag stops,
            // giving one write per gesture.
            override fun onSeeking(seekParams: SeekParams) {
                val activity = baseActivity
                val progress = seekParams.progress
                try {
                    val attributes = activity.window.attributes
                    // 0~255 的进度换算为 0~1 的屏幕亮度
                    attributes.screenBrightness = progress * 0.003921569f
                    Log.d("BrightnessUtils", "lp.screenBrightness == " + attributes.screenBrightness)
                    activity.window.attributes = attributes
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                CacheStores.writerSetting.putInt(KEY_BRIGHTNESS, seekBar.progress)
            }
        })
        // Applies the stored brightness once at start so the window matches the bar before the
        // user touches it; screenBrightness set on the window attributes affects only this
        // activity's window.
        val activity = baseActivity
        try {
            val attributes = activity.window.attributes
            attributes.screenBrightness = brightness * 0.003921569f
            Log.d("BrightnessUtils", "lp.screenBrightness == " + attributes.screenBrightness)
            activity.window.attributes = attributes
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An existing chapter is fetched before the content shows; a new draft shows the empty
        // editor at once and starts the auto-save loop.
        if (chapterId != null) {
            lifecycleScope.launch {
                loadChapterDetail()
            }
        } else {
            showContent()
            autoSave()
        }
        binding.rvShortcut.adapter = adapter
        // Shortcuts are laid out in two horizontal rows that scroll sideways.
        binding.rvShortcut.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        // Observed with this fragment as lifecycle owner, so updates stop when it is destroyed;
        // update() then requests a fresh list.
        ShortcutManager.shortcuts.observe(this, Observer { ShortcutEditAdapterUpdater(this)(it) })
        ShortcutManager.update()
    }

    fun initListeners() {
        // 选择分卷，选中的分卷由分卷页返回
        binding.volumeText.setOnClickListener {
            RouteBuilder.build("/app/bind_fragment").apply {
                postcard?.withString("KEY_FRAGMENT", "/app/fragment_writer_book_volume")
                postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                postcard?.withString("book_id", book?.id)
            }.navigateForResult(activity, VolumeResultListener(this))
        }
        binding.tvTextSizeMinus.setOnClickListener {
            // The checks are strict, so the size moves one step at a time and stops at the bounds;
            // at 11 one tap gives 10 and a second tap does nothing.
            if (textSize > textSizeRange.first) {
                textSize--
                binding.tvTextSize.text = textSize.toString()
                binding.etChapterContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                CacheStores.writerSetting.putInt(KEY_TEXT_SIZE, textSize)
            }
        }
        binding.tvTextSizePlus.setOnClickListener {
            if (textSize < textSizeRange.second) {
                textSize++
                binding.tvTextSize.text = textSize.toString()
                binding.etChapterContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                CacheStores.writerSetting.putInt(KEY_TEXT_SIZE, textSize)
            }
        }
        binding.llFont.setOnClickListener {
            val routeBuilder = RouteBuilder.build("/app/bind_fragment")
            routeBuilder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_select_font")
            // Only a result carrying a font changes anything. A font whose file is missing is
            // still applied, which shows the default typeface, and its stored key is cleared.
            routeBuilder.startForResult(activity) { routeResult ->
                if (routeResult.hasExtras("font")) {
                    //选中字体
                    fontData = routeResult.data?.getParcelableExtra<FontData>("font")!!
                    if (fontData.isExist) {
                        CacheStores.writerSetting.putString(KEY_FONT, GsonHolder.gson.toJson(fontData))
                    } else {
                        CacheStores.writerSetting.remove2(KEY_FONT)
                    }
                    applyFont()
                }
            }
        }
        binding.ivShortcut.setOnClickListener {
            binding.rvShortcut.visibility =
                if (binding.rvShortcut.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.ivHideKeyboard.setOnClickListener {
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.etChapterContent.windowToken, 0)
        }
        binding.ivUndo.setOnClickListener {
            // Undo and redo go through the text field's own context-menu handler, the same path as
            // the system menu, rather than a history kept here.
            binding.etChapterContent.onTextContextMenuItem(android.R.id.undo)
        }
        binding.ivRedo.setOnClickListener {
            binding.etChapterContent.onTextContextMenuItem(android.R.id.redo)
        }
        binding.ivIndent.setOnClickListener {
            val editText = binding.etChapterContent
            // Inserts two ideographic spaces, the usual first-line indent in Chinese prose, at the
            // cursor with the same -1 clamp as shortcut words.
            editText.text.insert(editText.selectionStart.coerceAtLeast(0), "\u3000\u3000")
        }
        binding.ivSelectAll.setOnClickListener {
            binding.etChapterContent.onTextContextMenuItem(android.R.id.selectAll)
        }
        binding.ivCut.setOnClickListener {
            binding.etChapterContent.onTextContextMenuItem(android.R.id.cut)
        }
        binding.ivCopy.setOnClickListener {
            binding.etChapterContent.onTextContextMenuItem(android.R.id.copy)
        }
        binding.ivPaste.setOnClickListener {
            binding.etChapterContent.onTextContextMenuItem(android.R.id.paste)
        }
        binding.ivClose.setOnClickListener {
            confirmExit()
        }
    }

    fun autoSave() {
        autoSaveJob?.cancel()
        // 页面可见时每两分钟自动保存一次草稿，尚无章节ID时新增草稿
        autoSaveJob = lifecycleScope.launch {
            // Repeating Int.MAX_VALUE times acts as an endless loop; it ends when the job is
            // cancelled or the lifecycle scope is cancelled, since delay is a cancellation point.
            repeat(Int.MAX_VALUE) {
                delay(2 * 60 * 1000L)
                // A tick that falls while paused is skipped, not queued; the next try comes two
                // minutes later.
                if (resumed) {
                    val title = binding.etChapterTitle.text.toString()
                    val content = binding.etChapterContent.text.toString()
                    // Both title and content must be non-empty; a draft with only one of them is
                    // not auto-saved.
                    if (title.isNotEmpty() && content.isNotEmpty()) {
                        if (chapterId != null) {
                            val result = WriterApi.updateWriterChapter(
                                chapterId!!,
                                volume?.id,
                                title,
                                content,
                                0,
                                0
                            ).tryAwait {
                                Log.e(TAG, "auto save draft error", it)
                            }
                            // Errors go to the log from the tryAwait block; the list event and
                            // save time are only posted when a non-null result comes back.
                            if (result != null) {
                                Log.d(TAG, "auto save draft success")
                                // Tells other screens listening on the bus that the chapter list
                                // has changed.
                                LiveEventBus.get(ChapterListChangedEvent::class.java)
                                    .post(ChapterListChangedEvent())
                                showSaveTime()
                            }
                        } else {
                            val result = WriterApi.addWriterChapter(
                                book!!.id,
                                volume?.id,
                                title,
                                content,
                                0,
                                0
                            ).tryAwait {
                                Log.e(TAG, "auto add draft error", it)
                            }
                            if (result != null) {
                                Log.d(TAG, "auto add draft success, chapter id=${result}")
                                // Keeping the new ID switches later rounds to updateWriterChapter,
                                // so a new draft is added once and then updated.
                                chapterId = result
                                LiveEventBus.get(ChapterListChangedEvent::class.java)
                                    .post(ChapterListChangedEvent())
                                showSaveTime()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showSaveTime() {
        // Shows hour and minute only, for example 14:05, using the shared formatter.
        binding.tvSaveTime.visibility = View.VISIBLE
        binding.tvSaveTime.text = "已保存 ${timeFormat.format(Date())}"
    }

    //取消章节编辑
    fun confirmExit() {
        // A blank body exits at once whatever the title; only text worth keeping brings up the
        // save prompt.
        if (binding.etChapterContent.text.toString().isNotBlank()) {
            showConfirmDialogForFragment(
                this,
                message = "是否保存草稿",
                cancelText = "不保存",
                confirmText = "保存",
                cancelClick = {
                    finishHostActivity()
                }, confirmClick = {
                    val onSaved = EditChapterRetryAction(this)
                    val title = binding.etChapterTitle.text.toString()
                    if (title.isBlank()) {
                        ToastUtils2.show("请输入章节标题")
                    } else {
                        lifecycleScope.launch {
                            EditChapterSaveDraft(this@ChapterEditFragment, binding.etChapterContent.text.toString(), onSaved).save()
                        }
                    }
                })
        } else {
            finishHostActivity()
        }
    }

    private fun delete() {
        // Needs a title like the other saving paths, then asks for confirmation before the chapter
        // is moved to the recycle bin.
        val title = binding.etChapterTitle.text.toString()
        if (title.isBlank()) {
            ToastUtils2.show("请输入章节标题")
            return
        }
        showConfirmDialogForFragment(
            this,
            "要将本章节移入回收站吗？",
            "回收站内的章节可以在30天内恢复，超过30天将永久删除",
            confirmClick = {
                lifecycleScope.launch {
                    DeleteChapterCoroutine(this@ChapterEditFragment, title).run()
                }
            })
    }

    /**
     * Typeface.createFromFile loads the font from its local path; the existence check keeps a file
     * removed since it was chosen from being loaded.
     */
    fun applyFont() {
        if (fontData.isExist) {
            binding.tvFontName.text = fontData.font_name
            binding.etChapterContent.setTypeface(Typeface.createFromFile(fontData.localPath))
        } else {
            binding.tvFontName.text = getString(R.string.default_font)
            binding.etChapterContent.setTypeface(Typeface.DEFAULT)
        }
    }

    override fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here so it goes through the same exit prompt as the close button; other
        // keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true

    override val emptyState: Any get() = binding.content
    /**
     * Retry from an error view fetches the chapter details again.
     */
    override fun getReloadListener(): Callback.OnReloadListener? = Callback.OnReloadListener {
        lifecycleScope.launch {
            loadChapterDetail()
        }
    }

    companion object {
        private const val TAG = "FragmentWriterEditChapt"
        private const val KEY_FONT = "KEY_FONT"
        private const val KEY_TEXT_SIZE = "KEY_TEXT_SIZE"
        private const val KEY_BRIGHTNESS = "KEY_BRIGHTNESS"
        /**
         * Inclusive bounds for the text size in dp, used by the minus and plus buttons.
         */
        val textSizeRange = Pair(10, 30)
        /**
         * Shared by every instance; formats only hour and minute for the save-time label.
         */
        val timeFormat = SimpleDateFormat("HH:mm")

        /** The toolbar's delete, for a dispatcher that hands the clicked view along. */
        @JvmStatic
        fun onDeleteClick(fragment: ChapterEditFragment, view: View) = fragment.delete()
    }
}
