/*
 * Shows the feedback conversation in a RecyclerView, with a text field, a send button and a
 * picture entry below it. onCreate wires the adapter and input listeners, starts the first load
 * and builds the PanelSwitchHelper that onBackPressed asks first. doSendContent posts non-empty
 * text through UserApi and, when the response reports success, clears the field and reloads the
 * list through refreshList. The scroll listener, attached only between onResume and onPause, keeps
 * bottomGap as the empty space under the last child, and the panel's scroll measurer takes that
 * gap off its offset.
 */
package com.mileno.book.common.usercenter.feedback

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import viewbinding.ext.ViewBindingLazy
import ext.onSingleClick
import app.net.showToast
import com.mileno.book.common.usercenter.UserApi
import com.garlerix.book.R
import adapter.MultiTypeAdapter
import kotlinx.coroutines.launch
import com.effective.android.panel.PanelSwitchHelper
import runnable.ScrollToBottom
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import delegate.SuggestionItemProvider
import databinding.ActivitySuggestionBinding
import listener.EditorActionListener
import listener.InputTextWatcher
import listener.SendClickListener
import listener.PicClickListener
import app.feedback.model.FeedbackData.ItemData as SuggestionItem

/**
 * 意见反馈列表(包括回复)
 */
class ActivitySuggestion : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Runs loadSuggestions in the given activity's lifecycleScope, so the load is cancelled
         * with that activity; doSendContent calls it after a successful submission.
         */
        fun refreshList(activity: ActivitySuggestion) {
            activity.lifecycleScope.launch {
                loadSuggestions(activity)
            }
        }

    }

    /**
     * Stays null until the end of onCreate; while null, onBackPressed goes straight to the default
     * behaviour.
     */
    private var backPressHelper: PanelSwitchHelper? = null
    val viewBinding by ViewBindingLazy(ActivitySuggestionBinding::class, { layoutInflater })
    /**
     * Created on first use; onCreate registers SuggestionItem with SuggestionItemProvider before
     * the adapter is attached and before any load starts.
     */
    val adapter: MultiTypeAdapter<SuggestionItem> by lazy { MultiTypeAdapter() }
    /**
     * If the helper returns true, the press is consumed here and super.onBackPressed is skipped.
     */
    override fun onBackPressed() {
        backPressHelper?.let {
            if (it.hookSystemBackByPanelSwitcher())
                return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        viewBinding.rvSuggestion.layoutManager = LinearLayoutManager(this)
        adapter.register(SuggestionItem::class.java, SuggestionItemProvider())
        viewBinding.rvSuggestion.adapter = adapter
        viewBinding.etText.addTextChangedListener(InputTextWatcher(this))
        viewBinding.btnSend.onSingleClick(SendClickListener(this))
        viewBinding.etText.setOnEditorActionListener(EditorActionListener(this))
        viewBinding.root.findViewById<View>(R.id.llPic).onSingleClick(PicClickListener(this))
        // The launch does not block, so the helper below is built while the first load may still
        // be running.
        lifecycleScope.launch {
            loadSuggestions(this@ActivitySuggestion)
        }
        backPressHelper = PanelSwitchHelper.Builder(this)
            .setIsImmersiveNavigationBar(false)
            .addEditTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Posting delays the scroll until after the pending layout pass on the list.
                    viewBinding.rvSuggestion.post(ScrollToBottom(this, 1))
                }
            }
            .addContentScrollMeasurer(object : ContentScrollMeasurer {
                // Example: offset 300 with bottomGap 120 gives a scroll of 180. A negative gap,
                // where the last child reaches below the padded bottom, makes the distance larger
                // than the offset.
                override fun getScrollDistance(offset: Int): Int {
                    return offset - bottomGap
                }

                override fun getScrollViewId(): Int {
                    return viewBinding.rvSuggestion.id
                }

            }).build(false)
    }

    /**
     * Written only by scrollListener, so it stays 0 until the first scroll callback and keeps its
     * last value while paused.
     */
    private var bottomGap = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.layoutManager is LinearLayoutManager) {
                // This is the number of attached child views, not an adapter position, so
                // getChildAt uses childCount - 1 to get the lowest laid-out child.
                val lastPos = recyclerView.childCount
                if (lastPos > 0) {
                    val lastView =
                        recyclerView.getChildAt(recyclerView.childCount - 1)
                    val bottom = lastView.bottom
                    // Example: a list 1000 high with bottom padding 40 and a last child ending at
                    // 760 gives bottomGap = 960 - 760 = 200.
                    val height = recyclerView.height - recyclerView.paddingBottom
                    bottomGap = height - bottom
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.rvSuggestion.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        viewBinding.rvSuggestion.addOnScrollListener(scrollListener)
    }

    /**
     * Returns true as soon as non-empty text is handed off, not when the submission succeeds;
     * empty text returns false and sends nothing.
     */
    fun doSendContent():Boolean {
        val content = viewBinding.etText.text.toString()
        if (content.isNotEmpty()) {
            lifecycleScope.launch {
                // A null result or a response that is not a success leaves the typed text in place
                // and shows nothing.
                UserApi.submitSuggestion(content = content).await()?.also {
                    if (it.isSuccess()) {
                        viewBinding.etText.setText("")
                        "反馈成功".showToast()
                        refreshList(this@ActivitySuggestion)
                    }
                }
            }
            return true
        } else {
            return false
        }
    }

}
