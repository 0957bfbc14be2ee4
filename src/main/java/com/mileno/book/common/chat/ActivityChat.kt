/*
 * Shows one conversation, picked by the intent's chatId extra, as a scrolling list of messages fed
 * by the chat service. onCreate looks the conversation up, and openConversion sets the title, the
 * more icon and the list, registers the receive and update listeners that onDestroy removes, and
 * loads the kept messages in a coroutine. New messages pass through addMessage, which drops
 * repeated ids, marks time headers and scrolls to the end. The messages list backs the adapter, so
 * each change to it is followed by notifyDataSetChanged. Pages opened for a result come back
 * through handleRouteResult, which may reload the list, retitle the chat or close it.
 */
package com.mileno.book.common.chat

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import viewbinding.ext.ViewBindingLazy
import app.chat.ui.ChatMessageAdapter
import app.chat.ui.ChatMessageListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.R
import com.mileno.book.common.chat.im.bean.MessageBean
import databinding.ActivityChatBinding
import kotlinx.coroutines.launch
import com.effective.android.panel.PanelSwitchHelper
import activityresult.ActivityResultData
import app.chat.viewholder.MessageMenuAction
import app.dialog.ActionSheetBuilder
import app.widget.DialogHelper
import router.RouteBuilder
import app.router2.RouteNavigator
import util.DensityUtils
import app.router3.RouteResult
import app.router3.ResultDispatcher
import android.content.Intent
import app.net.toast
import util.hasSupportedType
import app.ui.showSoftInput
import app.action.ClickHandler
import app.chat.service.ChatService
import app.chat.ui.InitMsgListCoroutine
import app.click.SwitchClickListener
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry.serviceMap
import app.listener2.ClickDispatcher
import com.mileno.book.common.chat.im.bean.ConversionBean
import ui.click.ActionClickListener
import ui.click.ClickHandler as BookClickHandler

/**
 * 聊天界面
 */
@Route(path = "/app/chat")
class ActivityChat : BaseActivity() {

    val viewBinding: ActivityChatBinding by ViewBindingLazy(ActivityChatBinding::class, { layoutInflater })

    /**
     * Time of the last message given a time header; 0 means none yet, which makes updateShowTime
     * mark the first message it may mark.
     */
    private var lastShowTime = 0L

    /**
     * The adapter reads this list directly and it is changed in place, so every add, replace or
     * remove must be followed by an adapter notify.
     */
    private val messages = mutableListOf<MessageBean>()
    private val adapter by lazy {
        ChatMessageAdapter(messages, MessageEventListener())
    }

    /**
     * Records how far the last laid-out row's bottom sits above the list's padded bottom edge; it
     * is added in onResume and removed in onPause, so it only runs while the screen is in front.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                val childCount = recyclerView.childCount
                if (childCount > 0) {
                    val lastView = recyclerView.getChildAt(childCount - 1)
                    // Example: a list 1000 px high with 20 px bottom padding and a last row ending
                    // at 900 gives 80; a row reaching past the padding gives a negative value.
                    scrollOffset =
                        (recyclerView.height - recyclerView.paddingBottom) - lastView.bottom
                }
            }
        }
    }

    /** The conversation shown, which the chat service keeps (ServiceRegistry.serviceMap's ServiceMarker). */
    lateinit var conversion: ConversionBean

    /**
     * Looked up again on every access; the cast throws if the entry is missing or is not a
     * ChatService.
     */
    private val chatService get() = serviceMap[ServiceMarker::class] as ChatService

    /**
     * Messages for other chats are ignored, and the rest go one by one through addMessage, so ids
     * already shown are dropped.
     */
    private val messagesReceiveListener: (List<MessageBean>) -> Unit = { list ->
        for (msg in list) {
            if (msg.chatId == conversion.getChatId()) addMessage(msg)
        }
    }

    /**
     * The shown copy is found through indexOf, so MessageBean equality decides the match; a
     * message not in the list is ignored.
     */
    private val messageUpdateListener: (MessageBean) -> Unit = { msg ->
        val idx = messages.indexOf(msg)
        if (idx >= 0) {
            messages[idx] = msg
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTitleBarReady() {
        viewBinding.refreshLayout.apply {
            setColorSchemeResources(2131099739)
            // Pull-to-refresh only stops the spinner at once and loads nothing.
            setOnRefreshListener {
                isRefreshing = false
            }
        }
        // Returning false leaves every touch to the list's own scrolling.
        viewBinding.rvMessages.setOnTouchListener { _, _ -> false }
        viewBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Exactly one of the two buttons shows: add while the input is empty, send once it has
            // text.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.btnAdd.visibility =
                    if (viewBinding.etInput.length() == 0) View.VISIBLE else View.GONE
                viewBinding.btnSend.visibility =
                    if (viewBinding.etInput.length() > 0) View.VISIBLE else View.GONE
            }
        })
        // Each button gets a listener bound to this activity and an integer case; the listener
        // classes decide what each case does.
        viewBinding.btnSend.setOnClickListener(ActionClickListener(this, 12))
        btnImage.setOnClickListener(ClickDispatcher(this, 12))
        btnRedPocket.setOnClickListener(SwitchClickListener(this, 19))
        btnBookList.setOnClickListener(ClickHandler(this, 10))
        btnBook.setOnClickListener(BookClickHandler(this, 14))
    }

    /**
     * Found by id in the inflated root on first use, which is in onTitleBarReady.
     */
    private val btnImage by lazy {
        viewBinding.root.findViewById<View>(R.id.btnImage)
    }
    private val btnRedPocket by lazy {
        viewBinding.root.findViewById<View>(R.id.btnRedPocket)
    }
    private val btnBookList by lazy {
        viewBinding.root.findViewById<View>(R.id.btnBookList)
    }
    private val btnBook by lazy {
        viewBinding.root.findViewById<View>(R.id.btnBook)
    }

    private var scrollOffset = 0

    /**
     * Marks which messages get a time header and returns the time of the last one marked; messages
     * whose hasSupportedType is true are never marked. A later message is marked when it is at
     * least five minutes (300000 ms) after the last marked one. Example: with lastTime 1000000, a
     * message at 1200000 is only 200000 ms later, so nothing changes and 1000000 is returned; one
     * at 1300000 is marked and 1300000 is returned.
     */
    private fun updateShowTime(datas: List<MessageBean>, lastTime: Long): Long {
        if (datas.isEmpty()) return lastTime
        var updateTime = lastTime
        var idx = 0
        // With no earlier header the first message that may be marked is marked, and the scan
        // starts at it; as updateTime is still 0 there, its own time becomes updateTime when it is
        // at least five minutes past zero.
        if (lastTime == 0L) {
            val first = datas.firstOrNull { !it.hasSupportedType } ?: return lastTime
            first.showTime = true
            idx = datas.indexOf(first)
        }
        for (i in idx until datas.size) {
            if (!datas[i].hasSupportedType && datas[i].getTime() - updateTime >= 5 * 60 * 1000) {
                datas[i].showTime = true
                updateTime = datas[i].getTime()
            }
        }
        return updateTime
    }

    fun addMessage(msg: MessageBean) {
        // A red packet that the socket brought before its page handed it on stays one row.
        if (messages.any { it.msgId == msg.msgId }) return
        // The header is decided against lastShowTime before the message joins the list.
        lastShowTime = updateShowTime(listOf(msg), lastShowTime)
        messages.add(msg)
        adapter.notifyDataSetChanged()
        // Posted, so the scroll runs after the list has taken in the new row.
        viewBinding.rvMessages.post {
            viewBinding.rvMessages.scrollToPosition(messages.size - 1)
        }

    }

    private fun removeMessage(msg: MessageBean) {
        // Only the first equal entry is removed; a message not shown changes nothing.
        val idx = messages.indexOf(msg)
        if (idx >= 0) {
            messages.removeAt(idx)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Answers pages opened by openChatPage and onForwardMessage; a result that is not a success is
     * ignored.
     */
    fun handleRouteResult(result: RouteResult) {
        if (result.isSuccess()) {
            // Either delete extra closes the chat, handing the result on. The reload and group-info extras are checked
            // only otherwise.
            if (!result.hasExtras("EXTRA_DELETE_GROUP") && !result.hasExtras("EXTRA_DELETE_FRIEND")) {
                if (result.hasExtras("EXTRA_RELOAD_MSG")) {
                    // The list and lastShowTime are reset so time headers are worked out again
                    // from the start; InitMsgListCoroutine fills the list again, and the adapter
                    // is notified after it returns.
                    lifecycleScope.launch {
                        messages.clear()
                        lastShowTime = 0L
                        InitMsgListCoroutine(this@ActivityChat).initMsgList()
                        adapter.notifyDataSetChanged()
                    }
                }
                if (result.hasExtras("EXTRA_UPDATE_GROUP_INFO")) {
                    showConversation()
                }
            } else {
                // The delete result's data goes with RESULT_OK to whatever opened this chat before
                // it closes.
                setResult(RESULT_OK, result.data)
                finish()
            }
        }
    }

    /**
     * The chat's page, opened from the title bar's more icon for a result (a group left or renamed, a friend deleted):
     * the group's page in a group chat, else the other user's.
     */
    private fun openChatPage() {
        // A chat type of "2" builds the group-detail fragment inside the bind_fragment host with
        // the chat id as groupId; any other type uses the user-detail route.
        val page = if (conversion.getChatType() == "2") RouteBuilder.build("/app/bind_fragment").apply {
            postcard?.withString("KEY_FRAGMENT", "/app/fragment_chat_group_detail")
            postcard?.withString("groupId", conversion.getChatId())
        } else RouteNavigator.chatUserDetailFragment(conversion.getChatId())
        page.navigateForResult(this) { handleRouteResult(it) }
    }

    private fun showConversation() {
        // When the service no longer has the conversation, the one already held is kept.
        conversion = chatService.getConversion(conversion.getChatId()) ?: conversion
        setTitle(conversion.getName())
    }

    /** Shows the chat with its kept messages, and each message that arrives for it while it is open. */
    private fun openConversion(found: ConversionBean) {
        conversion = found
        showConversation()
        getTitleBar()?.apply {
            setRightIcon(R.drawable.words_ic_more, DensityUtils.dp(24f), DensityUtils.dp(24f)) { openChatPage() }
            requireBinding().ivRight.contentDescription = getString(R.string.words_more)
        }
        // The list is wired before the listeners are added and the load starts, so arriving
        // messages have an adapter to reach.
        viewBinding.rvMessages.layoutManager = LinearLayoutManager(this)
        viewBinding.rvMessages.adapter = adapter
        chatService.addListeners(messagesReceiveListener, messageUpdateListener)
        lifecycleScope.launch { InitMsgListCoroutine(this@ActivityChat).initMsgList() }
    }


    /**
     * Needs a non-empty chatId extra naming a conversation the service knows; the return inside
     * let skips the toast and finish when one is found.
     */
    override fun onCreate() {
        super.onCreate()
        val cid = intent?.getStringExtra("chatId") ?: ""
        // Built before the conversation opens; onBackPressed asks it first.
        if (enableKeyboardPanel()) panelHelper = PanelSwitchHelper.Builder(this).build(false)
        if (cid.isNotEmpty()) {
            chatService.getConversion(cid)?.let { openConversion(it); return }
        }
        toast("参数错误")
        finish()
    }

    override fun getRootView(): View {
        return viewBinding.root
    }

    private var panelHelper: PanelSwitchHelper? = null

    override fun onBackPressed() {
        val helper = panelHelper
        // The panel switcher takes back presses it uses, and only the rest reach the activity.
        if (helper != null && helper.hookSystemBackByPanelSwitcher()) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A page opened for a result by the router (a book, a book list, a red packet) answers its callback.
        ResultDispatcher.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        chatService.removeListeners(messagesReceiveListener, messageUpdateListener)
    }

    override fun onPause() {
        super.onPause()
        viewBinding.rvMessages.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        viewBinding.rvMessages.addOnScrollListener(scrollListener)
    }

    fun enableImmersive(): Boolean {
        return true
    }

    fun enableKeyboardPanel(): Boolean {
        return true
    }

    inner class MessageEventListener : ChatMessageListener {

        /** A row's long press offers the message actions below. */
        override fun onMessageLongClick(message: MessageBean) {
            // Each action is paired with its handler, and the sheet lists them in this order:
            // forward, quote, delete, rollback.
            val actions = listOf(MessageMenuAction.FORWARD to ::onForwardMessage, MessageMenuAction.QUOTE to ::onQuoteMessage,
                MessageMenuAction.DELETE to ::onDeleteMessage, MessageMenuAction.ROLLBACK to ::onRollbackMessage)
            DialogHelper.showItemsActivity(this@ActivityChat, actions.map { (action, handler) ->
                ActionSheetBuilder.ActionItem(action.label).apply { callback = { handler(message) } }
            })
        }

        // Rows hand taps on the message, avatar, status and media to their own listeners.
        override fun onMessageClick(message: MessageBean) {}
        override fun onAvatarClick(message: MessageBean) {}
        override fun onStatusClick(message: MessageBean) {}
        override fun onMediaClick(data: ActivityResultData) {}

        override fun resendMessage(msg: MessageBean, callback: ((Any) -> Unit)?) {
            throw UninitializedPropertyAccessException("lateinit property serviceMap has not been initialized")
        }

        /**
         * Opens the forward page in the bind_fragment host with the message as a parcelable; its
         * result comes back to handleRouteResult.
         */
        fun onForwardMessage(msg: MessageBean) {
            val builder = RouteBuilder.build("/app/bind_fragment")
            builder.postcard?.withString("KEY_FRAGMENT", "/app/fragment_chat_forward")
            builder.postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
            builder.postcard?.withParcelable("message", msg)
            builder.navigateForResult(this@ActivityChat) { handleRouteResult(it) }
        }

        fun onRollbackMessage(msg: MessageBean) {
            lifecycleScope.launch {
                // Loading shows before the call and is hidden in the service's callback.
                showLoading(true)
                // the chat service withdraws it; its tip takes its row in this chat
                chatService.rollbackMessage(msg) { hideLoading() }
            }
        }

        fun onQuoteMessage(msg: MessageBean) {
            // The quote is the sender's nickname, a full-width colon, the content and a dashed
            // separator line, inserted ahead of anything already typed before the keyboard is
            // shown.
            val quote = msg.fromNickname + "：" + msg.getContent() + "\n- - - - - - - - - - - - - - -\n"
            viewBinding.etInput.editableText.insert(0, quote)
            val input = viewBinding.etInput
            input.showSoftInput(1, 300L)
        }

        fun onDeleteMessage(msg: MessageBean) {
            // The row goes from the list first, then the service deletes the message.
            removeMessage(msg)
            chatService.deleteMessage(msg)
        }

        /**
         * Hands the result to the same handling as pages the chat opens itself.
         */
        fun onResult(result: RouteResult) {
            handleRouteResult(result)
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
