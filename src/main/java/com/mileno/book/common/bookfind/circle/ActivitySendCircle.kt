/*
 * Runs the screen for writing a circle post: a text body, a picture grid, an optional bound topic,
 * a book row and a reward. Picture state lives in selectedPaths, and setItems and add rebuild
 * pictureAdapter from it, adding an empty slot row while fewer than nine pictures are chosen. The
 * topic, reward and book rows are shown or hidden by the update*View methods, which the hot-topic
 * click and the change handlers call right after they set author or rewardState. onBackPressed
 * sets draftEnabled from the user's answer, and onStop then either saves the text to the settings
 * store under KEY_CIRCLE_CONTENT or clears it. On a later onCreate, a saved draft is offered for
 * restore.
 */
package com.mileno.book.common.bookfind.circle

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MultiTypeAdapter
import app.action.ClickHandler
import app.activity.ActivityBinder
import app.activity.RewardAmountPicker
import app.base.ActivityBaseCore
import app.base.ThemeRegistry
import detail.model.bookName
import app.drarator.ui2.BookmarkStore
import app.bookfind.circle.ClearCircleContentAction
import app.bookfind.circle.CircleTextWatcher
import app.bookfind.circle.DispatchingCallback
import app.bookfind.circle.EmojiPanelListener
import app.bookfind.circle.GuideFlagSetter
import app.bookfind.circle.HotTopicLoadCoroutine
import app.bookfind.circle.SetCircleContentAction
import app.cache3.CacheStores
import app.click.SwitchClickListener
import app.listener2.ClickListener
import app.listener2.DispatchClickListener
import app.listener2.DispatchingClickListener
import app.ui.util.toAnyList
import app.ui.widget.showConfirmDialogForActivity
import app.ui.widget.showSimpleDialogForActivity
import ui.click.DispatchClickListener2
import ui.click.ClickHandler as ViewClickHandler
import app.click2.DispatchingClickListener as ClickDispatcher
import decoration.SpacingDecoration
import com.blankj.utilcode.util.KeyboardUtils
import adapter.OnItemClickListener
import com.mileno.book.common.R
import com.mileno.book.common.bookfind.circle.provider.SendCircleHotTopicProvider
import com.mileno.book.common.bookfind.provider.SelectPictureProvider
import databinding.ActivitySendCircleBinding
import decoration.GridSpaceItemDecoration
import media.ImageItem
import kotlinx.coroutines.launch
import text.convertText
import titlebar.TitleButtonBinding
import book.topic.model.BookTopicData
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.blankj.utilcode.util.SizeUtils
import app.ui.showSoftInput

@SuppressLint("SetTextI18n")
@Route(path = "/app/send_book_circle")
class ActivitySendCircle : ActivityBaseCore(), BookmarkStore {
    /**
     * This limit of 9 also appears as a literal in add and setItems, so changing it here alone
     * would leave the empty-slot rule at nine.
     */
    override fun count(): Int {
        return 9
    }

    /**
     * The binding is built on first access, which is the setContentView call in onCreate; its
     * inflater comes from LayoutInflaterGetter.
     */
    val viewBinding: ActivitySendCircleBinding by ViewModelLazy2(ActivitySendCircleBinding::class,
        LayoutInflaterGetter(this)
    )

    /**
     * items() returns this same list rather than a copy, so callers see every later change.
     */
    val selectedPaths = mutableListOf<ImageItem>()
    /**
     * Built on first use; it registers one row type, and its provider receives this activity for
     * both constructor arguments.
     */
    val pictureAdapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(
                SelectPictureProvider.SelectPictureData::class.java, SelectPictureProvider(
                    this@ActivitySendCircle,
                    this@ActivitySendCircle
                )
            )
        }
    }
    /**
     * Holds the bound topic; null hides the topic row. It is set from the intent extra, a
     * hot-topic click or TopicChangeHandler.
     */
    var author: BookTopicData? = null
    /** The topic the post goes to, as the publisher reads it. */
    val topic get() = author
    val hotTopicAdapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(BookTopicData::class.java, SendCircleHotTopicProvider().also {
                // Tapping a hot topic replaces any earlier topic and redraws the row at once.
                it.clickListener = OnItemClickListener<Any> { _, item -> author = item as BookTopicData; updateTopicView() }
            })
        }
    }
    val tagMap = mutableMapOf<String, String>()
    /**
     * Its callback is a TopicChangeHandler, so a topic delivered through it lands in author.
     */
    val rewardController by lazy {
        ActivityBinder(this, TopicChangeHandler(this))
    }

    /**
     * An amount of 0 means no reward, and updateRewardView then hides the row.
     */
    var rewardState = RewardAmountPicker.RewardItem(0, false)
    @JvmField val rewardView = lazy {
        RewardAmountPicker(
            this,
            RewardChangeHandler(this)
        )
    }
    /**
     * Read in onStop: when true, non-blank text is kept as a draft; when false, the stored draft
     * is cleared.
     */
    var draftEnabled = true
    /**
     * Example: amount 50 with midou true shows "50金币", and with midou false shows "50推荐票"; an
     * amount of zero or less hides the row.
     */
    fun updateRewardView() {
        if (rewardState.amount > 0) {
            viewBinding.llReward.visibility = View.VISIBLE
            val unit = if (rewardState.midou) {
                "金币"
            } else {
                "推荐票"
            }
            viewBinding.tvReward.text = "${rewardState.amount}$unit"
        } else {
            viewBinding.llReward.visibility = View.GONE
        }
    }

    /**
     * Shows only the first entry of ThemeRegistry.themes. If that entry is null, tvBook keeps its
     * old text. onDestroy clears the map.
     */
    fun updateBookView() {
        if (ThemeRegistry.themes.isEmpty()) {
            viewBinding.llBook.visibility = View.GONE
        } else {
            viewBinding.llBook.visibility = View.VISIBLE
            val book = ThemeRegistry.themes.values.firstOrNull()
            if (book != null) {
                viewBinding.tvBook.text = book.bookName
            }
        }
    }

    fun updateTopicView() {
        if (author != null) {
            viewBinding.llBindTopic.visibility = View.VISIBLE
            viewBinding.tvBindTopic.text = author?.name
        } else {
            viewBinding.llBindTopic.visibility = View.GONE
        }
    }

    /**
     * This removes path from the selection (nothing happens if it is absent) and rebuilds the
     * grid. Example: 4 chosen, one removed, gives 3 picture rows plus the slot. Unlike setItems,
     * it does not change rvPicList visibility.
     */
    override fun add(path: ImageItem) {
        selectedPaths.remove(path)
        val tempList = mutableListOf<SelectPictureProvider.SelectPictureData>()
        selectedPaths.forEach {
            tempList.add(SelectPictureProvider.SelectPictureData(it))
        }
        // The slot row appears only below nine, so 8 pictures give 9 rows and 9 pictures give 9
        // rows with no slot.
        if (tempList.size < 9) {
            tempList.add(SelectPictureProvider.SelectPictureData())
        }
        val adapter = pictureAdapter
        val items = toAnyList(tempList)
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun items(): List<ImageItem> {
        return selectedPaths
    }

    /**
     * This replaces the whole selection. An empty list leaves only the slot row and hides the
     * list.
     */
    override fun setItems(paths: List<ImageItem>) {
        selectedPaths.clear()
        selectedPaths.addAll(paths)
        val tempList = mutableListOf<SelectPictureProvider.SelectPictureData>()
        selectedPaths.forEach {
            tempList.add(SelectPictureProvider.SelectPictureData(it))
        }
        if (tempList.size < 9) {
            tempList.add(SelectPictureProvider.SelectPictureData())
        }
        val adapter = pictureAdapter
        val items = toAnyList(tempList)
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        // Visibility follows the argument, which holds the same contents as selectedPaths at this
        // point.
        viewBinding.rvPicList.isVisible = paths.isNotEmpty()
    }

    override fun onBackPressed() {
        val content = viewBinding.etContent.text.toString()
        // Non-blank text triggers a prompt. Either choice sets draftEnabled before finishing, so
        // the following onStop saves the text or clears it.
        if (draftEnabled && content.trim().isNotEmpty()) {
            showConfirmDialogForActivity(this, message = convertText("是否保存到草稿"),
                cancelText = convertText("不保存"),
                confirmText = convertText("保存"),
                cancelClick = {
                    draftEnabled = false
                    super.onBackPressed()
                },
                confirmClick = {
                    draftEnabled = true
                    super.onBackPressed()
                }
            )
        } else {
            // Blank text, or drafts already turned off, means onStop clears any stored draft.
            draftEnabled = false
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // The title bar gets two controls: an icon using ClickListener code 3 and a text button
        // using DispatchClickListener code 4.
        titleLayout?.apply {
            addIcon(R.drawable.ic_send)
                .setOnClickListener(ClickListener(this@ActivitySendCircle, 3))
            //右文字
            val text = getString(R.string.xb_fabu)
            val buttonBinding = TitleButtonBinding.inflate(LayoutInflater.from(context), binding.llTitleMenu, false)
            buttonBinding.root.text = text
            binding.llTitleMenu.addView(buttonBinding.root)
            buttonBinding.root.setOnClickListener(DispatchClickListener(this@ActivitySendCircle, 4))
        }
        viewBinding.rvPicList.adapter = pictureAdapter
        // dp2px turns 4dp into pixels for both spacing arguments.
        viewBinding.rvPicList.addItemDecoration(GridSpaceItemDecoration(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), 3))
        // A missing extra or one that is not a BookTopicData leaves author null, which hides the
        // topic row.
        author = intent.getParcelableExtra<Parcelable>("topic") as? BookTopicData
        // 监听软键盘的弹出与收起
        // The listener is stored on the content view under tag -8, where onDestroy finds and removes it.
        KeyboardUtils.registerSoftInputChangedListener(window, keyboardListener)
        // An empty selection primes the grid with just the slot row and hides it.
        setItems(arrayListOf())
        updateBookView()
        updateRewardView()
        // When the guide key is absent, the guide dialog is shown instead, and no saved draft is
        // offered during that onCreate.
        if (!CacheStores.setting.contains2("KEY_GUIDE_CIRCLE")) {
            showSimpleDialogForActivity(this, getString(R.string.xb_fabuxiaotieshi),
                getString(R.string.xb_fabuxiaotieshineirong),
                confirmClick = GuideFlagSetter
            )
        } else {
            val draft = CacheStores.setting.getString("KEY_CIRCLE_CONTENT")
            // Both null and "" mean no draft; onStop writes "" for blank text. The restore dialog
            // clears the draft on cancel and sets it into the editor on confirm.
            if (draft != null && draft.isNotEmpty()) {
                showConfirmDialogForActivity(this, message = convertText("是否恢复上次编辑的内容"),
                    cancelText = convertText("不恢复"),
                    confirmText = convertText("恢复"),
                    cancelClick = ClearCircleContentAction,
                    confirmClick = SetCircleContentAction(this, draft)
                )
            } else {
                val editText = viewBinding.etContent
                editText.showSoftInput(1, 300L)
            }
        }
        viewBinding.rvHotTopic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val builder = SpacingDecoration.Builder(this)
        builder.size(SizeUtils.dp2px(4f))
        // A color of 0 is fully transparent, so the decoration adds spacing only.
        builder.color(0)
        viewBinding.rvHotTopic.addItemDecoration(SpacingDecoration(builder))
        viewBinding.rvHotTopic.adapter = hotTopicAdapter
        // Hot topics load asynchronously in lifecycleScope, which cancels the load when the
        // activity is destroyed.
        lifecycleScope.launch(block = HotTopicLoadCoroutine(this, null))
        updateTopicView()
        viewBinding.etContent.addTextChangedListener(CircleTextWatcher(this))
        // Each listener pairs this activity with an integer code that its own class dispatches;
        // equal codes in different classes, such as 9 below, are not shown to share an action.
        viewBinding.ivTopic.setOnClickListener(SwitchClickListener(this, 9))
        viewBinding.ivKeyboard.setOnClickListener(ClickHandler(this, 5))
        viewBinding.ivEmoji.setOnClickListener(ViewClickHandler(this, 8))
        viewBinding.ivReward.setOnClickListener(DispatchClickListener2(this, 6))
        viewBinding.ivBook.setOnClickListener(
            ClickDispatcher(this, 9)
        )
        viewBinding.ivPicture.setOnClickListener(DispatchingClickListener(this, 5))
        viewBinding.emojiView.onEmojiClickListener = EmojiPanelListener(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // ThemeRegistry.themes is global, so clearing it here keeps this post's book from showing
        // on the next screen.
        ThemeRegistry.themes.clear()
        val contentView = window.findViewById<View>(android.R.id.content)
        if (contentView != null) {
            // Tag -8 is where the keyboard listener registered in onCreate is stored; removing it
            // and nulling the tag detaches that listener.
            val tag = contentView.getTag(-8)
            if (tag is ViewTreeObserver.OnGlobalLayoutListener) {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(tag)
                contentView.setTag(-8, null)
            }
        }
    }

    /**
     * This runs on every stop, including when the app goes to the background, and draftEnabled is
     * still true then, so the text is saved.
     */
    override fun onStop() {
        super.onStop()
        if (draftEnabled) {
            val content = viewBinding.etContent.text.toString()
            if (content.trim().isNotEmpty()) {
                CacheStores.setting.putString("KEY_CIRCLE_CONTENT", content)
            } else {
                CacheStores.setting.putString("KEY_CIRCLE_CONTENT", "")
            }
        } else {
            CacheStores.setting.putString("KEY_CIRCLE_CONTENT", "")
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Property initializers run during construction, before onCreate, so this listener already
     * exists when onCreate registers it.
     */
    private val keyboardListener = DispatchingCallback(this, 0)
}
