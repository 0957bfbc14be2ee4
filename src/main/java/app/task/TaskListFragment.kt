/*
 * Shows a task screen: it loads task data through the view model with loading, content and error
 * states, then renders the posted tasks. The view holds today's ticket and gold totals,
 * reading-time progress, timed reward rows and four filtered task lists. onLazyCreate must run
 * first: it builds one shared item binder, attaches the four adapters, wires the header clicks and
 * subscribes to the tasks LiveData before the first loadData, so the first result has an observer.
 * The TaskRegistry both re-triggers loading and decides which task types stay hidden.
 */
package app.task

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.banner2.MoreMenuClickListener
import app.binding.FragmentTaskListNewBinding
import app.binding.ItemTaskListBinding
import viewbinding.ext.ViewBindingLazy
import app.util5.getColor as getColorCompat
import app.listener2.NavigationClickListener
import app.task.item.NewTaskItemBinder
import app.task2.TaskData
import app.task3.TaskListViewModel
import com.frame.reader.listen.dialog.ListenNavClickListener
import com.frame.reader.listen.dialog.ListenSettingsClickListener
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import widgets.SpanBuilderUtils

class TaskListFragment : BaseFragment() {
    private val taskViewModel: TaskListViewModel by viewModels()
    private val binding by ViewBindingLazy(FragmentTaskListNewBinding::class, { layoutInflater })

    private val taskAdapter by lazy {
        // Lazily built on first use, which happens when the binder is created in onLazyCreate; its
        // callback reloads the whole screen, and its isHidden check filters every task section.
        TaskRegistry { loadData() }
    }

    /**
     * One adapter per section, so each list can be replaced or hidden on its own.
     */
    private val newerTaskAdapter = MultiTypeAdapter<TaskData>()
    private val dailyTaskAdapter = MultiTypeAdapter<TaskData>()
    private val coinTaskAdapter = MultiTypeAdapter<TaskData>()
    private val vipTaskAdapter = MultiTypeAdapter<TaskData>()

    /**
     * Loading and error states are drawn over the scroll view rather than the whole root.
     */
    override fun getLoadTargetView(): View = binding.scrollView
    override fun createContentView(): View = binding.root

    fun isFullScreen(): Boolean = true

    override fun onRetry() {
        loadData()
    }

    fun loadData() {
        // Runs in lifecycleScope, so a pending fetch is cancelled with the fragment; showLoading
        // comes first so a retry after an error shows progress again.
        lifecycleScope.launch {
            showLoading()
            val data = taskViewModel.fetchData()
            // The error view receives the result's own message whenever hasData is false.
            if (data.hasData()) showContent() else showError(data.message)
        }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // A single binder instance is registered with all four adapters, so every section renders
        // TaskData items the same way.
        val binder = NewTaskItemBinder(requireActivity(), taskAdapter)

        newerTaskAdapter.register(TaskData::class.java, binder)
        binding.rvNewerTask.adapter = newerTaskAdapter
        dailyTaskAdapter.register(TaskData::class.java, binder)
        binding.rvDailyTask.adapter = dailyTaskAdapter
        coinTaskAdapter.register(TaskData::class.java, binder)
        binding.rvCoinTask.adapter = coinTaskAdapter
        vipTaskAdapter.register(TaskData::class.java, binder)
        binding.rvVipTask.adapter = vipTaskAdapter
        // --- 导航与按钮点击事件 ---
        getTitleLayout()?.addIcon(2131231288)?.setOnClickListener(NavigationClickListener.signOpener)

        binding.llTopEntry.setOnClickListener(MoreMenuClickListener.bookMoneyDefault)

        binding.ivEntryRight.setOnClickListener(ListenNavClickListener.MIDOU_ACTION)

        binding.ivEntryLeft.setOnClickListener(ListenSettingsClickListener.TASK_ACTION)

        // --- 任务数据观察 ---
        taskViewModel.tasks.observe(this) { wrap ->
            wrap ?: return@observe

            binding.tvTodayTicket.text = wrap.ticketEarnToday.toString()
            binding.tvTodayGold.text = wrap.goldEarnToday.toString()

            val tasks = wrap.taskList.readTasks
            // The reading block is hidden when there are no read tasks, but the rows below are
            // still bound.
            binding.llReadTask.isVisible = tasks.isNotEmpty()

            // Integer division that drops the remainder, so 179 gives 1 and 59 gives 0; the text
            // labels the result as minutes.
            val readMinutes = wrap.readTimestamp / 60
            binding.tvTodayReadTime.text = buildSpannedString {
                append("今日已累计阅读 ")
                with(SpanBuilderUtils) { append(readMinutes.toString(), getColorCompat(2131099738)) }
                append(" 分钟")
            }
            // The same truncated value drives the progress bar; its maximum is not set here.
            binding.pbReadTime.progress = readMinutes

            // 统一处理奖励部分
            fun bindRewardRow(data: TaskData?, minutesLabel: String, group: ViewGroup, rewardView: TextView, doneView: View) {
                // A missing task hides its whole row, so the three timed rows appear only for type
                // keys present in the list.
                if (data == null) {
                    group.isVisible = false
                    return
                }
                group.isVisible = true
                // Two lines: the given minutes label highlighted between fixed text, then the
                // task's ticket count highlighted and followed by its integralTypeName.
                val text = buildSpannedString {
                    append("阅读")
                    with(SpanBuilderUtils) { append(minutesLabel, getColorCompat(2131099738)) }
                    append("分钟")
                    appendLine()
                    append("奖")
                    with(SpanBuilderUtils) { append(data.ticket.toString(), getColorCompat(2131099738)) }
                    append(data.integralTypeName)
                }
                rewardView.text = text
                // The done marker shows only after at least one completion; 0 or negative counts
                // hide it.
                doneView.isVisible = data.doneCount > 0
            }

            // find takes the first task with the key, so any later duplicate is ignored.
            bindRewardRow(tasks.find { it.typeKey == "read_time_30" }, "30", binding.llRead30Min, binding.tvRead30Reward, binding.btnRead30Done)
            bindRewardRow(tasks.find { it.typeKey == "read_time_60" }, "60", binding.llRead60Min, binding.tvRead60Reward, binding.btnRead60Done)
            bindRewardRow(tasks.find { it.typeKey == "read_time_120" }, "120", binding.llRead120Min, binding.tvRead120Reward, binding.btnRead120Done)

            // The over-120 entry only has a reward line, with the ticket count padded by spaces on
            // both sides.
            val mb = tasks.find { it.typeKey == "read_time_over_120" }
            if (mb != null) {
                binding.tvReadOver120Reward.isVisible = true
                binding.tvReadOver120Reward.text = buildSpannedString {
                    append("突破进度条额外奖励")
                    with(SpanBuilderUtils) { append(" ${mb.ticket} ", getColorCompat(2131099738)) }
                    append(mb.integralTypeName)
                }
            } else binding.tvReadOver120Reward.isVisible = false

            // 统一处理任务列表：列表为空时只隐藏区域
            fun List<TaskData>.configAdapter(predicate: (String) -> Boolean, adapter: MultiTypeAdapter<TaskData>, view: View) {
                val filtered = filter { predicate(it.typeKey) }
                // An empty result hides the section without calling replaceAll, so the adapter
                // keeps its previous items behind the hidden view.
                if (filtered.isNotEmpty()) {
                    view.isVisible = true
                    adapter.replaceAll(filtered)
                } else {
                    view.isVisible = false
                }
            }

            // Each section drops task types the registry reports as hidden before the empty check
            // runs.
            wrap.taskList.newerTasks.configAdapter({ !taskAdapter.isHidden((it)) }, newerTaskAdapter, binding.llNewerTask)
            wrap.taskList.dailyTasks.configAdapter({ !taskAdapter.isHidden((it)) }, dailyTaskAdapter, binding.llDailyTask)

            wrap.taskList.coinTasks.configAdapter({ !taskAdapter.isHidden((it)) }, coinTaskAdapter, binding.llCoinTask)
            wrap.taskList.vipTasks.configAdapter({ !taskAdapter.isHidden((it)) }, vipTaskAdapter, binding.llVipTask)
        }
        // Called after the observer is attached so the first posted result reaches it.
        loadData()
    }
}
