package app.task

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiTypeAdapter as BinderAdapter
import app.binding.FragmentTaskRecordListBinding
import app.binding.ItemTaskRecordBinding
import core.AppContext
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import network.NetResult
import app.task.item.IntegralItemBinder
import app.task2.TaskRecordList
import util.DensityUtils
import app.util5.ResUtils as ResourceHelper
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApiService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.list.paged.BaseListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import result.CommonResult
import widgets.DividerItemDecoration as ListDividerDecoration

@SuppressLint("SetTextI18n")
class TaskRecordListFragment : BaseListFragment<TaskRecordList.TaskRecordData>() {

    /**
     * The binding is created lazily from the fragment's layoutInflater. getContentView,
     * getRecyclerView and getRefreshLayout all return views from this one binding.
     */
    val viewBinding by ViewModelLazy2(FragmentTaskRecordListBinding::class, { layoutInflater })

    /**
     * Read once from the "type" argument, falling back to "book" when the arguments or the key are
     * missing. It selects the request, the item binder and the title suffix.
     */
    private val type by lazy {
        arguments?.getString("type") ?: "book"
    }

    /**
     * Loads page index for the base list. The request runs on IO, the header totals are written on
     * Main, and then the page's list is returned with code 200.
     */
    override suspend fun getData(index: Int): CommonResult<List<TaskRecordList.TaskRecordData>?> {

        val result = withContext(Dispatchers.IO) {
            AppContext.config.initTask().run()
            // Any thrown error is logged and turned into a result by
            // ApiException.from(e).toResult(), so the caller gets a NetResult instead of an
            // exception.
            val response: NetResult<TaskRecordList> = try {
                UserApiService.get().getTaskDoneList(type, index)
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            // A 401 is logged and clears the initTask() state, but the response still goes on to
            // the failure check below.
            if (response.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            response
        }

        if (!result.isSuccess) {
            // a failed response must not report the success code
            val code = if (result.code == 200) -1 else result.code
            // For example, a failed result carrying code 200 comes back as code -1 with its msg
            // and null data. Any other code passes through unchanged.
            return CommonResult(code, result.msg, null)
        }

        // A successful result with null data throws here.
        val data = result.data!!

        // The header views are set on Main because getData runs on a coroutine. totalDone shows
        // the count as plain text.
        withContext(Dispatchers.Main) {
            viewBinding.totalTicket.text = data.totalTicket
            viewBinding.totalDone.text = "${data.totalDoneCount}"
        }
        return CommonResult(200, null, data.list)
    }

    override fun getRecyclerView(): RecyclerView = viewBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.refreshLayout

    override fun bindAdapter(adapter: BinderAdapter<TaskRecordList.TaskRecordData>) {
        // Registers one binder, built with the current type, that draws every TaskRecordData
        // through ItemTaskRecordBinding.
        adapter.addItemBinder(
            IntegralItemBinder(type),
            ItemTaskRecordBinding::class,
            TaskRecordList.TaskRecordData::class
        )
    }

    override fun getContentView(): View = viewBinding.root

    override fun initViews() {
        super.initViews()
        // The title is a fixed prefix plus a suffix chosen by type. An unknown type leaves only
        // the prefix.
        viewBinding.title.text = "获得" + when(type) {
            "book" -> ResourceHelper.getString(R.string.xb_shupiao)
            "midou" -> ResourceHelper.getString(R.string.xb_coin)
            "vipday" -> "天VIP"
            else -> ""
        }
        // The divider gets 15dp, converted to pixels.
        viewBinding.recyclerView.addItemDecoration(
            ListDividerDecoration(
                requireContext(),
                DensityUtils.dp2px(15f)
            )
        )
    }
}
