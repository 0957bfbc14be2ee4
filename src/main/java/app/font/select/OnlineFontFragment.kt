/*
 * Shows online fonts in a refreshable recycler list. Each FontData row is drawn by an online font
 * provider that shares the activity-scoped FontViewModel. A refresh fetches the server font list
 * and keeps the entries with a non-empty font_id. It marks those entries as server fonts and puts
 * the default font first. Font changes from the view model are observed once lazy init runs.
 */
package app.font.select

import android.view.View
import adapter.MultiTypeAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseRecyclerFragment
import app.binding.FragmentOnlineFontBinding
import app.cache3.CacheStores
import app.font2.FontViewModel
import app.ui.util.toAnyList
import app.network.await
import app.writer.defaultFont
import app.font.select.FragmentObserver
import com.frame.reader.font.bean.FontData
import com.frame.reader.font.provider.ItemBookFontOnlineProvider
import com.mileno.book.http.API
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding

class OnlineFontFragment : BaseRecyclerFragment() {

    private val viewModel8 : FontViewModel by activityViewModels()
    private val binding : FragmentOnlineFontBinding by viewBinding()

    override fun getRecyclerView(): SwipeRecyclerView {
        return binding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.swipeRefresh
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            FontData::class.java,
            ItemBookFontOnlineProvider(
                this,
                viewModel8)
        )
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // Observed with this fragment as lifecycle owner, passing DEFAULT_INDEX 0 to
        // FragmentObserver.
        viewModel8.fontChanged.observe(this, FragmentObserver(this, DEFAULT_INDEX))
    }

    override fun setupViews() {
        refreshController.setOnRefreshListener {
            lifecycleScope.launch {
                showLoading()
                // The default font is added before the request, so after a refresh the list holds
                // at least that one entry even if the server returns nothing.
                val dataList = mutableListOf(FontData.defaultFont())
                val wrapper = API.fontList().await()
                // A null wrapper or list leaves fontList null, and the add below is then skipped.
                val fontList = wrapper?.list?.filter {
                    !it.font_id.isNullOrEmpty()
                }?.onEach {
                    it.setServerFont()
                }
                if (!fontList.isNullOrEmpty()) {
                    dataList.addAll(fontList)
                    // The cached KEY_FONT_LIST entry is dropped only when the server gave at least
                    // one usable font. After an empty result the cache stays.
                    if (CacheStores.getConfig().contains("KEY_FONT_LIST")) {
                        CacheStores.getConfig().remove("KEY_FONT_LIST")
                    }
                }
                // The whole item list is replaced and fully redrawn rather than diffed.
                adapter.items.clear()
                adapter.items.addAll(dataList.toAnyList())
                adapter.notifyDataSetChanged()
                hideLoading()
            }
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
