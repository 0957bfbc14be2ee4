/*
 * Shows a text file as a scrolling list with one row per line. getData reads the whole file named
 * by the "path" intent extra on the IO dispatcher and returns the lines in a CommonResult with
 * code 200, or code -1 and no data if the file is missing. setupAdapter registers LogLineBinder
 * for String items, and it colours each row by its position. The view binding is inflated lazily
 * from the fragment's layoutInflater and supplies the root, list and refresh views to the base
 * class.
 */
package debug

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.frame.reader.listen.dialog.ActionClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import databinding.FragmentLogViewerBinding
import databinding.ItemLogLineBinding
import app.list.paged.BaseListFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import viewbinding.ext.bindingColor as getColor
import app.listener2.ClickHandler
import app.listener2.ClickListener2
import result.CommonResult
import adapter.MultiTypeAdapter as BindingAdapter
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder

@Route(path = "/app/fragment_log_viewer")
class FragmentLogViewer : BaseListFragment<String>() {

    /**
     * Passed to the binding lazy so the fragment's layoutInflater is read only when the binding is
     * first accessed, not when the fragment is constructed.
     */
    class LayoutInflaterProvider(private val fragment: Fragment) :
        Function0<LayoutInflater> {
        override fun invoke(): LayoutInflater {
            return fragment.layoutInflater
        }
    }

    private val binding: Lazy<FragmentLogViewerBinding> =
        ViewModelLazy2(
            FragmentLogViewerBinding::class,
            LayoutInflaterProvider(this)
        )

    /**
     * A missing extra becomes an empty string; an empty path gives File(""), which does not exist,
     * so getData returns the error result.
     */
    private val titleText:  Lazy<String> = lazy { requireIntent().getStringExtra("title").orEmpty() }
    @JvmField val filePath:  Lazy<String> = lazy { requireIntent().getStringExtra("path").orEmpty() }

    val viewBinding: FragmentLogViewerBinding
        get() = binding.value

    /**
     * The page index i is ignored, so every call rereads the entire file and returns all of its
     * lines. An empty file yields code 200 with an empty list.
     */
    override suspend fun getData(i: Int): CommonResult<List<String>> {
        val file = File(filePath.value)
        return if (!file.exists()) {
            CommonResult(-1, "文件不存在", null)
        } else {
            val lines = withContext(Dispatchers.IO) {
                val list = mutableListOf<String>()
                // Decodes as UTF-8; forEachLine strips line terminators before each line is added.
                file.forEachLine(Charsets.UTF_8) { line ->
                    list.add(line)
                }
                list
            }
            CommonResult(200, null, lines)
        }
    }




    override fun getRecyclerView(): RecyclerView {
        return binding.value.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.value.refreshLayout
    }

    override  fun setupAdapter(adapter: BindingAdapter<String>) {
        adapter.register(
            String::class.java,
            LogLineBinder()
        )
    }

    override fun isLazyLoad(): Boolean {
        return false
    }

    class LogLineBinder : ItemViewBindingProvider<ItemLogLineBinding, Any>() {
        override fun bindItem(
             holder: BindingHolder<ItemLogLineBinding>, binding: ItemLogLineBinding,
             item: Any,
             position: Int
        ) {
            val itemBinding = binding as ItemLogLineBinding
            // Throws ClassCastException if a non-String item reaches this binder; setupAdapter
            // registers it only for String::class.java.
            val lineText = item as String
            // Alternate row backgrounds
            if (position % 2 == 0) {
                // Positions 0, 2 and 4 take this background and odd positions take the other one,
                // while the text colour is the same in both branches.
                itemBinding.logLine.setBackgroundColor(itemBinding.getColor(2131099737))
                itemBinding.logLine.setTextColor(itemBinding.getColor(2131099735))
            } else {
                itemBinding.logLine.setBackgroundColor(itemBinding.getColor(2131099733))
                itemBinding.logLine.setTextColor(itemBinding.getColor(2131099735))
            }
            itemBinding.logLine.text = lineText
        }
    }

    override fun getRootView(): View {
        return binding.value.root

    }

    override fun setupViews() {
        super.setupViews()
        getTitleLayout()?.setTitleText(titleText.value)
        // Each listener receives this fragment and a distinct numeric code.
        getTitleLayout()?.addText("分享")?.setOnClickListener(ActionClickListener(this, 15))
        binding.value.rightButton.setOnClickListener(ClickHandler(this, 18))
        binding.value.leftButton.setOnClickListener(ClickListener2(this, 20))
    }
    companion object {
        const val ZERO=0
    }
}
