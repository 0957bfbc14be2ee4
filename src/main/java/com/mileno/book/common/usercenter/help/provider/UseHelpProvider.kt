/*
 * Renders each help entry as a numbered row and, on a tap, fetches that entry's detail and opens
 * the detail page with its title and content. Taps are throttled through the shared lastClickTime.
 * The detail is requested first with the flag set and no loading indicator. On failure it is
 * retried with the flag cleared under a loading indicator, and a second failure goes to the global
 * error handler instead of navigating.
 */
package com.mileno.book.common.usercenter.help.provider

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import adapter.OnItemClickListener
import binding.UseHelpItemBinding
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import rxhttp.cache.RxHttpManager as GlobalErrorHandler
import help.data.HelpData
import kotlinx.coroutines.launch
import app.http.cache.tryAwait
import app.router3.AppHolder
import app.router3.Request
import io.hideLoading
import io.showLoading
import java.lang.ref.WeakReference

@SuppressLint("SetTextI18n")
class UseHelpProvider(val fragment: Fragment) : ItemViewBindingProviderV2<UseHelpItemBinding, Any>() {
    /**
     * Millis of the last accepted tap; 0 means none yet, so the first tap always passes.
     */
    var lastClickTime: Long = 0

    override fun bindItem(
        holder: BindingHolder<UseHelpItemBinding>,
        binding: UseHelpItemBinding,
        itemData: Any, position: Int
    ) {
        val mBinding = binding as UseHelpItemBinding
        // Items must be HelpData; any other type throws ClassCastException here.
        val mItemData = itemData as HelpData
        // Position is zero-based, so the first row shows 1.
        mBinding.tvNumber.text = (position + 1).toString()
        mBinding.tvContent.text = mItemData.helpContent
    }

    init {
        this.itemClickListener = OnItemClickListener<Any> { _, item ->
            val mItemData = item as HelpData
            // Accepts a tap only 2000 ms or more after the last accepted one: with lastClickTime
            // 10000, a tap at 11500 is ignored and one at 12000 passes.
            if (lastClickTime == 0L || lastClickTime + 2000 <= System.currentTimeMillis()
            ) {
                // Stamped before the request starts, so the window counts from the tap, not from
                // when loading finishes.
                lastClickTime = System.currentTimeMillis()
                fragment.lifecycleScope.launch {
                    UserApi.getHelpDetail(mItemData.helpTitle, true).tryAwait {
                        // On failure, request the detail again with the flag turned off
                        launch {
                            fragment.showLoading()
                            UserApi.getHelpDetail(mItemData.helpTitle, false).tryAwait {
                                GlobalErrorHandler.onError?.invoke(it)
                            }?.let { bean ->
                                val request = Request.Builder()
                                request.context = WeakReference(AppHolder.application)
                                request.url("/app/fragment_use_help_detail")
                                request.putExtra("title", bean.data?.helpContent)
                                request.putExtra("content", bean.data?.content)
                                request.start()
                            }
                            // Runs after the retry and any navigation, so the indicator stays up
                            // for the whole retry.
                            fragment.hideLoading()
                        }
                    }?.let { bean ->
                        val request = Request.Builder()
                        request.context = WeakReference(AppHolder.application)
                        request.url("/app/fragment_use_help_detail")
                        request.putExtra("title", bean.data?.helpContent)
                        request.putExtra("content", bean.data?.content)
                        request.start()
                    }
                }
            }
        }
    }
}
