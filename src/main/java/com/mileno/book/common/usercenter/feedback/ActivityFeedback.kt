/*
 * Runs a feedback screen with a scrolling list of feedback messages and a text box for sending new
 * ones. onCreate builds the view, registers FeedbackItemMapper so each item gets a binder matched
 * to its content, and sizes the grid cells. It then wires the input and buttons and loads the list
 * through reloadList. doSendContent posts the text on the IO dispatcher through sendContentApiCall
 * and reloads the list when the call succeeds. When the keyboard opens, KeyboardStateListener
 * calls scrollToBottom so the latest message stays visible.
 */
package com.mileno.book.common.usercenter.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import core.AppContext
import app.base.ActivityBaseCore
import app.feed.binder.AvatarImageBinder
import app.feed.binder.AvatarTextBinder
import app.feed.binder.ImageCardBinder
import app.feed.binder.LogItemBinder
import app.feed.binder.TextCardBinder
import app.feed.binder.VideoPreviewBinder
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import ui.click.MenuClickListener
import com.frame.reader.listen.dialog.ClickDispatchListener
import com.frame.reader.listen.dialog.DialogClickListener
import com.google.android.flexbox.FlexboxLayout
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApiService
import databinding.ActivityFeedbackBinding
import app.feedback.model.FeedbackData
import feedbackhelper.FeedbackEditorActionListener
import app.feedback.LoadDataCoroutine
import app.feedback.SendButtonWatcher
import app.reward2.DispatchClickListener
import app.listener.OnKeyboardStateListenerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapter.GroupItemProvider
import adapter.MultiTypeAdapter
import app.logging3.AppLogger
import me.wcy.common.net.ApiException
import network.NetResult
import com.effective.android.panel.PanelSwitchHelper
import app.util5.ResUtils as ResourceHelper
import util.ScreenUtils
import app.ui.ToastUtils2
import java.io.File

/**
 * 反馈页面
 */
@Route(path = "/app/feedback")
class ActivityFeedback : ActivityBaseCore() {

    /**
     * Created on first access and shared by onCreate, scrollToBottom and the data loading.
     */
    val adapterLazy = lazy {
        MultiTypeAdapter<FeedbackData.ItemData>()
    }

    val adapter: MultiTypeAdapter<FeedbackData.ItemData>
        get() = this.adapterLazy.value

    /**
     * Inflates ActivityFeedbackBinding on first access, using the activity's layoutInflater
     * supplied by LayoutInflaterProvider.
     */
    val bindingLazy =
        ViewModelLazy2(ActivityFeedbackBinding::class, LayoutInflaterProvider(this))

    val binding: ActivityFeedbackBinding
        get() = this.bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(this.binding.root)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // Every FeedbackData.ItemData goes through FeedbackItemMapper, which picks the concrete
        // binder per item.
        adapter.register(FeedbackData.ItemData::class.java, FeedbackItemMapper())
        binding.rvList.adapter = adapter
        val group = findViewById<FlexboxLayout>(R.id.flexbox_layout)
        // Each flexbox child becomes a square a quarter of the screen wide; for example, a 1080px
        // screen gives 270px cells, with integer division dropping any remainder.
        val size = ScreenUtils.screenWidth() / 4
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            child.layoutParams.apply {
                this.width = size
                this.height = size
            }
        }
        binding.etText.apply {
            addTextChangedListener(SendButtonWatcher(this@ActivityFeedback))
        }
        binding.btnSend.setOnClickListener(DialogClickListener(this, 19))
        binding.etText.setOnEditorActionListener(FeedbackEditorActionListener(this))
        findViewById<View>(R.id.ll_restore).setOnClickListener(MenuClickListener(this, 20))
        findViewById<View>(R.id.iv_reset).setOnClickListener(DispatchClickListener(this, 17))
        findViewById<View>(R.id.ll_reset).setOnClickListener(ClickDispatchListener(this, 16))
        // Loads the list once the adapter and listeners are in place, so incoming data has a
        // registered mapper.
        reloadList()

        // Logging is turned off, and keyboard visibility changes are routed to
        // KeyboardStateListener.
        val helper = PanelSwitchHelper.Builder(this)
        helper.logTrack = false
        helper.keyboardStatusListeners.add(OnKeyboardStateListenerBuilder().apply {
            callback = KeyboardStateListener(this@ActivityFeedback)
        })
        helper.build(false)
    }

    /**
     * Each entry is a triple of title, log directory and type key. Entries are evaluated once,
     * when the companion is first used. When the external files directory is unavailable, the
     * crash path loses its directory prefix.
     */
    companion object{
        // title, log path and type of each log option
        @JvmField
        val feedbackTypes = arrayOf(
            Triple(
            ResourceHelper.getString(2131821198),
            "${AppContext.context.getExternalFilesDir("xb_log")?.path ?: ""}${File.separator}xb_crash",
            "breakdown"
        ), Triple(
            ResourceHelper.getString(2131821199),
            AppLogger.voiceLog.dirPath,
            "listenbook"
        ), Triple(
            ResourceHelper.getString(2131821200),
            AppLogger.readTimeLog.dirPath,
            "readtime"
        )
        )


    }


    /**
     * Each call launches a new load in lifecycleScope, so a pending load is cancelled when the
     * activity is destroyed.
     */
    fun reloadList() {
        lifecycleScope.launch(block = LoadDataCoroutine(this, null))
    }

    /**
     * The as? cast makes this do nothing if the list uses a different layout manager.
     */
    fun scrollToBottom() {
        (binding.rvList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            adapter.itemCount - 1,
            Int.MIN_VALUE
        )
    }

    /**
     * Returns false without sending when the box is empty. Otherwise it returns true at once,
     * before the request finishes. On success it clears the box, shows a toast and reloads the
     * list; on failure it shows the response message. Whitespace-only text counts as non-empty and
     * is sent.
     */
    fun doSendContent(): Boolean {
        binding.etText.text.toString().let {
            if (it.isEmpty()) {
                return false
            }
            lifecycleScope.launch {
                val response = sendContentApiCall(it)
                if (response.isSuccess()) {
                    binding.etText.setText("")
                    ToastUtils2.show("\u53cd\u9988\u6210\u529f")
                    reloadList()
                } else {
                    ToastUtils2.show(response.message())
                }
            }
        }
    return true
    }

    /**
     * Runs initTask before the request. Any exception is turned into a NetResult through
     * ApiException, so the caller always receives a result. A 401 code clears the initTask state.
     */
    private suspend fun sendContentApiCall(content:String):NetResult<*> = withContext(Dispatchers.IO) {
        AppContext.config.initTask().run()
        val response: NetResult<*> = try {
            UserApiService.instance().submitFeedback(content)
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            ApiException.from(e).toResult<Any>()
        }
        if (response.code() == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        response
    }
    /**
     * A non-reply item checks text, then video, then image; one with both text and image uses
     * LogItemBinder. A reply checks only its image, so one with text and image uses
     * ImageCardBinder.
     */
    class FeedbackItemMapper : GroupItemProvider<Any>() {
        init {
            addChildren(LogItemBinder(), VideoPreviewBinder(), AvatarImageBinder(), AvatarTextBinder(), ImageCardBinder(), TextCardBinder())
        }

        override fun getItemClass(item: Any): Class<*> = (item as FeedbackData.ItemData).let{
            if (it.isNotReply()){
                when{
                    it.txt.isNotEmpty()-> LogItemBinder::class.java
                    it.video.isNotEmpty()-> VideoPreviewBinder::class.java
                    it.image.isNotEmpty()-> AvatarImageBinder::class.java
                    else -> AvatarTextBinder::class.java
                }
            }else{
                when{
                    it.image.isNotEmpty()-> ImageCardBinder::class.java
                    else -> TextCardBinder::class.java
                }
            }

        }

    }
    /**
     * Defers inflater access until the binding is first read, after the activity is attached.
     */
    class LayoutInflaterProvider(val self:Activity):()->LayoutInflater{
        override fun invoke(): LayoutInflater  = self.layoutInflater
    }

    override fun colorRes() = 2131099733
}
