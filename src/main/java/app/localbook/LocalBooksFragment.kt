/*
 * Shows the book files found on the device in a list filled from LocalBookFiles.getLocalBooks. On
 * first lazy creation it registers the item binder, sets up the toolbar buttons and a
 * LocalBookChangedEvent observer, and shows the loading state. After one second it asks for
 * storage permission, and the list loads only once permission is granted. A retry from the message
 * state asks again. Any later change event reloads the list and count without asking.
 */
package app.localbook

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner2.MoreMenuClickListener
import app.binding.LocalBookItemBinding
import app.binding.LocalBooksBinding
import app.localbook2.LocalBookBinder
import app.localbook3.LocalBookFiles
import app.listener2.NavigationClickListener
import app.measurement.LocalBookChangedEvent
import loadstate.LoadingCallback
import com.frame.reader.listen.dialog.ListenNavClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.mileno.book.R
import com.mileno.book.common.localbook.bean.LocalBookFileBean
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import app.viewer.StoragePermissions
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

// 本地书籍列表
@SuppressLint("SetTextI18n")
class LocalBooksFragment : BaseFragment() {

    /**
     * The binding is inflated lazily from layoutInflater, and its root is returned as the content
     * view.
     */
    val binding: LocalBooksBinding by ViewModelLazy2(LocalBooksBinding::class, { layoutInflater })

    val adapter = MultiTypeAdapter<LocalBookFileBean>()
    
    // 存储权限标识
    var storagePermissionGranted = false


    /**
     * Loading, message and content states are laid over binding.content rather than over the whole
     * root.
     */
    override fun getLoadTargetView(): View {
        return binding.content
    }


    override fun createContentView(): View {
        return binding.root
    }


    // 重新加载时请求存储权限
    override fun onRetry() {
        requestStoragePermission()
    }


    override fun onLazyCreate() {
        super.onLazyCreate()
        
        // 初始化本地书籍工具使用的 Context
        LocalBookFiles.appContext = requireContext().applicationContext
        
        // 初始化RecyclerView
        adapter.register(LocalBookBinder(this), LocalBookItemBinding::class, LocalBookFileBean::class)
        
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        
        // 监听本地书籍变更事件
        LiveEventBus.get(LocalBookChangedEvent::class.java)
            .observe(this) {
                // Both steps run on each event, so the list and count match whatever
                // LocalBookFiles now returns.
                showContent()
                updateBookList()
            }
        
        // 添加点击监听器
        binding.navButton.setOnClickListener(NavigationClickListener.meltaTroOpener)
        
        // 添加更多按钮点击监听器
        binding.moreButton.setOnClickListener(MoreMenuClickListener(3))
        
        // 添加收听按钮点击监听器
        binding.listenButton.setOnClickListener(ListenNavClickListener.BIND_LOCAL_ACTION)
        
        // 首次进入显示 Loading，1秒后请求权限
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so the wait and the permission request are
            // dropped if the lifecycle ends first.
            showLoading()
            delay(1000)  // 等待 1 秒
            
            // 请求存储权限
            requestStoragePermission()
        }
    }
    
    // 请求存储权限
    private fun requestStoragePermission() {
        // The second callback argument is ignored, and only the granted flag decides between
        // loading the list and showing the message.
        StoragePermissions.request(requireContext()) { granted, _ ->
            if (granted) {
                storagePermissionGranted = true
                // 权限已获取，开始数据加载
                showContent()
                updateBookList()
            } else {
                storagePermissionGranted = false
                // A retry from this message calls onRetry, which asks for permission again.
                showMessage(text("未授予存储权限，请授予后重试"))
            }
        }
    }


    // 更新书籍数量和列表
    fun updateBookList() {
        // The whole list is read on each call. With no files the count shows 0 and the adapter is
        // emptied, with no separate empty view. For example, three files give the label text
        // followed by ": 3本".
        val books = LocalBookFiles.getLocalBooks()
        
        // 更新数量文本
        binding.countText.text = getString(R.string.local_book_count) + ": ${books.size}本"
        
        // replaceAll swaps in the full list each time instead of changing items one by one.
        adapter.replaceAll(books)
    }


    override fun shouldLazyLoad(): Boolean {
        return true
    }


    override fun createLoadCallback(): Callback {
        return LoadingCallback()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
