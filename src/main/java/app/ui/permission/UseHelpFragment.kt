/*
 * Routed fragment that lists help entries in a RecyclerView through a multi-type adapter, which
 * renders HelpData items with UseHelpProvider.
 */
package app.ui.permission

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import binding.UseHelpBinding
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.help.provider.UseHelpProvider
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import help.data.HelpData
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.util.toAnyList
import adapter.MultiTypeAdapter

@Route(path = "/app/fragment_use_help")
class UseHelpFragment : BaseFragment() {

    private val bindingDelegate = ViewModelLazy2(UseHelpBinding::class, { layoutInflater })

    /**
     * The adapter is created on first access in onLazyCreate, so the HelpData registration happens
     * before it is attached to the list.
     */
    private val adapterDelegate = lazy {
        MultiTypeAdapter<Any>().also {
            it.register(HelpData::class.java, UseHelpProvider(this))
        }
    }

    override fun createContentView(): View {
        return bindingDelegate.value.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        bindingDelegate.value.recyclerView.adapter = adapterDelegate.value

        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed. It makes two requests in turn: first with true, then with false after a 200
        // ms pause. Each non-null result replaces the whole list, so a second result overrides the
        // first.
        lifecycleScope.launch {
            UserApi.helpList(true).tryAwait { }?.let {
                adapterDelegate.value.replaceAll(it.list?.toAnyList())
            }
            delay(200)
            UserApi.helpList(false).tryAwait()?.let {
                adapterDelegate.value.replaceAll(it.list?.toAnyList())
            }
        }
    }
}
