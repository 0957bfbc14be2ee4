/*
 * Shows a titled fragment with a back button whose content is the root of a lazily inflated
 * binding. Its center, right and left areas each get a debounced click listener. Each listener
 * launches a coroutine in the fragment's lifecycle scope to open a page. The center area opens a
 * web route with fetched config content, and the right and left areas hand off to suspend helpers
 * that take the fragment.
 */
package com.mileno.book.common.usercenter

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.http.API
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.ui.binding.FourLayoutBinding
import app.util2.setDebouncedClickListener
import core.AppContext as AppContextHolder
import router.Router
import viewbinding.ext.ViewBindingLazy
import me.BaseFragment2

class FragmentAboutUs : BaseFragment2() {
    override fun getTitleRes(): Int = 2131755618
    /**
     * Inflated on first access with the fragment's layoutInflater; createContentView returns its
     * root.
     */
    val viewBinding by ViewBindingLazy(FourLayoutBinding::class, { layoutInflater })

    override fun createContentView(inflater: Context): View {
        return viewBinding.root
    }

    override fun isTitleBarEnabled(): Boolean = true

    override fun isBackEnabled(): Boolean = true

    override fun initView() {
        super.initView()
        viewBinding.centerLayout.setDebouncedClickListener {
            // The coroutine is cancelled when the fragment's lifecycle is destroyed, so navigation
            // cannot run after that.
            lifecycleScope.launch {
                val builder = Router.RouteBuilder()
                // The route uses the application context, held weakly, instead of the fragment.
                builder.contextRef = WeakReference(AppContextHolder.application)
                builder.path("/app/web")
                builder.withString("title", getString(2131755804))
                // Navigation waits for API.fetchConfig(true); the page opens only after the content
                // has arrived.
                builder.withString("content", API.fetchConfig(true))
                builder.navigate()
            }
        }
        viewBinding.rightLayout.setDebouncedClickListener {
            lifecycleScope.launch {
                AboutUsWebOpenSuspend(this@FragmentAboutUs)
            }
        }
        viewBinding.leftLayout.setDebouncedClickListener {
            lifecycleScope.launch {
                DonationWebOpenSuspend(this@FragmentAboutUs)
            }
        }
    }
}
