/*
 * Lists help entries in a RecyclerView through a MultiTypeAdapter that renders HelpData items with
 * UseHelpProvider. On lazy creation it requests the list twice in a coroutine bound to the
 * fragment's lifecycle: first with helpList(true), then after 200 ms with helpList(false). Each
 * non-null result replaces the adapter's whole contents.
 */
package ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.help.HelpData
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.ui.binding.RecyclerContainerBinding
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.help.provider.UseHelpProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fragment.StatefulFragment as BaseFragment
import adapter.MultiTypeAdapter
import viewbinding.ext.viewBinding as viewBindingLazy

@Route(path = "/app/fragment_use_help")
class UseHelpFragment : BaseFragment() {

    private val viewBinding by viewBindingLazy<RecyclerContainerBinding>()

    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register<HelpData>(UseHelpProvider(this@UseHelpFragment))
        }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            // The empty handler swallows the error, and a null result skips this replace but not
            // the second request.
            UserApi.helpList(true).tryAwait(onError = {
            })?.let {
                adapter.replaceAll(it.list?.toObjectList())
            }
            delay(200)
            // A null result here leaves the list from the first request on screen.
            UserApi.helpList(false).tryAwait()?.let {
                adapter.replaceAll(it.list?.toObjectList())
            }
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

}
