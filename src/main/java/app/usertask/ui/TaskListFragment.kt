/*
 * Task-center screen: a summary header, a filtered task list, and a three-slot ranking of top
 * users. onLazyCreate adds a title action and sets up the recycler with taskAdapter before calling
 * loadData, so results always land in an adapter that is already attached. loadData fetches the
 * task detail, which bindTaskSummary turns into ticket text, a styled sentence and the task list,
 * and then fetches top users in the same coroutine to fill the rank frames. taskDataSource is
 * shared by the task filter and TaskProvider. onRetry repeats the whole load with the loading
 * state shown.
 */
package app.usertask.ui

import com.mileno.book.R
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.task.provider.TaskProvider
import app.fragment.StatefulFragment as BaseFragment
import app.observers.NavigationClickListener
import app.spans.SpanItem
import app.spans.applySpansVarargs
import app.util5.ResUtils
import app.util5.ResUtils as ResourceColors
import app.util2.ViewUtils
import app.util2.setDebouncedClickListener
import app.imageext.loadUrlDefault
import app.http.cache.tryAwait
import router.RouteBuilder
import core.AppContext as AppContextHolder
import app.ui.binding.ProfileBinding2
import viewbinding.ext.ViewBindingLazy
import adapter.MultiTypeAdapter
import app.task2.TaskData
import app.task.TaskRegistry
import task.TaskDetailWrapper
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_task_list")
class TaskListFragment : BaseFragment() {

    private val viewBindingDelegate = ViewBindingLazy(ProfileBinding2::class, { layoutInflater })

    val viewBinding: ProfileBinding2 by viewBindingDelegate

    companion object {
        const val defaultFlag = 0

        /**
         * Fills the header and replaces the adapter's items from one task detail response; called
         * only from loadData after a non-null result.
         */
        private fun bindTaskSummary(fragment: TaskListFragment, data: TaskDetailWrapper) {
            fragment.viewBinding.seventhTextView.text = data.totalTicket
            val tipsView = fragment.viewBinding.eighthTextView
            // Five spans form one sentence: the two counts are padded with spaces and drawn bold
            // in theme_color, and the string resources fill the text between them.
            tipsView.applySpansVarargs(SpanItem().apply { text = ResUtils.getString2(R.string.user_profile_the) },
                SpanItem().apply { text = " ${data.taskCount} "; textColor = ResourceColors.getColor(R.color.theme_color); bold = true },
                SpanItem().apply { text = ResUtils.getString2(R.string.tasks_complete) },
                SpanItem().apply { text = " ${data.taskTotalTicket} "; textColor = ResourceColors.getColor(R.color.theme_color); bold = true },
                SpanItem().apply { text = ResUtils.getString2(R.string.user_profile_tickets) })
            // Keeps only tasks whose typeKey is a key in the registry's tasks map. For example, if
            // the response holds keys signin, share and x and the registry knows signin and share,
            // two rows are shown.
            val list = data.taskList?.filter { task ->
                fragment.taskDataSource.tasks.containsKey(task.typeKey)
            }
            // The mutable items list is cleared and refilled in place, so a null taskList leaves
            // the list empty rather than keeping stale rows.
            fragment.taskAdapter.items.clear()
            fragment.taskAdapter.items.addAll(list ?: emptyList())
            fragment.taskAdapter.notifyDataSetChanged()
            // A sign-in task in the shown list is started at once
            val signIn = list?.firstOrNull { task -> task.typeKey == "signin" }
            if (signIn != null) {
                // Only the first signin entry is used, and signInTask runs as a coroutine tied to
                // the fragment's lifecycle.
                fragment.lifecycleScope.launch {
                    signInTask(signIn, fragment)
                }
            }
        }

        /**
         * With showLoading true, the loading state is shown, showError is the failure handler, and
         * showContent follows a successful bind. With false, the detail is refreshed silently.
         * Both callers here use the default.
         */
        internal fun loadData(fragment: TaskListFragment, showLoading: Boolean = true) {
            fragment.lifecycleScope.launch {
                if (!showLoading) {
                    val detail = UserApi.taskDetail().tryAwait {

                    }
                    if (detail != null) {
                        bindTaskSummary(fragment, detail)
                    }
                } else {
                    fragment.showLoading()
                    val detail = UserApi.taskDetail().tryAwait {
                        fragment.showError()
                    }
                    if (detail != null) {
                        bindTaskSummary(fragment, detail)
                        fragment.showContent()
                    }
                }
                // Runs after the detail request in the same coroutine; its handler is empty, so a
                // failed request leaves the rank views as they were.
                val topUsers = UserApi.taskTopUser().tryAwait {

                }
                if (topUsers != null) {
                    // A null or empty user list hides the whole ranking block; otherwise it is
                    // shown after the slots are filled.
                    if (!topUsers.userList.isNullOrEmpty()) {
                        // Indices 0, 1 and 2 fill the first, second and third frames; later
                        // entries are ignored. With only two users, the third frame keeps whatever
                        // state it had before.
                        topUsers.userList?.forEachIndexed { i, rankItem ->
                            if (i == 0) {
                                if (rankItem.userInfo != null) {
                                    ViewUtils.showView(fragment.viewBinding.firstFrame)
                                    fragment.viewBinding.civHeader1.loadUrlDefault(rankItem.userInfo.avatar)
                                    fragment.viewBinding.fourthTextView.text = rankItem.userInfo.nickname
                                    fragment.viewBinding.firstTextView.text = rankItem.totalTicket
                                    fragment.viewBinding.firstFrame.setDebouncedClickListener {
                                        RouteBuilder.RouteBuilderBuilder().apply {
                                            // Clicking the frame opens the user home page route
                                            // with that user's uuid, using the application context
                                            // held weakly; clicks are debounced.
                                            contextRef = WeakReference(AppContextHolder.application)
                                            setPath("/mitag/userHomePage")
                                            addParam("uuid", rankItem.userInfo.uuid)
                                            navigate()
                                        }
                                    }
                                } else {
                                    ViewUtils.hideView(fragment.viewBinding.firstFrame)
                                }

                            }
                            if (i == 1) {
                                if (rankItem.userInfo != null) {
                                    ViewUtils.showView(fragment.viewBinding.secondFrame)
                                    fragment.viewBinding.civHeader2.loadUrlDefault(rankItem.userInfo.avatar)
                                    fragment.viewBinding.fifthTextView.text = rankItem.userInfo.nickname
                                    fragment.viewBinding.secondTextView.text = rankItem.totalTicket
                                    fragment.viewBinding.secondFrame.setDebouncedClickListener {
                                        RouteBuilder.RouteBuilderBuilder().apply {
                                            contextRef = WeakReference(AppContextHolder.application)
                                            setPath("/mitag/userHomePage")
                                            addParam("uuid", rankItem.userInfo.uuid)
                                            navigate()
                                        }
                                    }
                                } else {
                                    ViewUtils.hideView(fragment.viewBinding.secondFrame)
                                }

                            }
                            if (i == 2) {
                                if (rankItem.userInfo != null) {
                                    ViewUtils.showView(fragment.viewBinding.thirdFrame)
                                    fragment.viewBinding.civHeader3.loadUrlDefault(rankItem.userInfo.avatar)
                                    fragment.viewBinding.sixthTextView.text = rankItem.userInfo.nickname
                                    fragment.viewBinding.thirdTextView.text = rankItem.totalTicket
                                    fragment.viewBinding.thirdFrame.setDebouncedClickListener {
                                        RouteBuilder.RouteBuilderBuilder().apply {
                                            contextRef = WeakReference(AppContextHolder.application)
                                            setPath("/mitag/userHomePage")
                                            addParam("uuid", rankItem.userInfo.uuid)
                                            navigate()
                                        }
                                    }
                                } else {
                                    ViewUtils.hideView(fragment.viewBinding.thirdFrame)
                                }
                            }
                        }
                        ViewUtils.showView(fragment.viewBinding.infoLayout)
                    } else {
                        ViewUtils.hideView(fragment.viewBinding.infoLayout)
                    }
                }
            }
        }

    }

    /**
     * Built on first access and shared by the filter in bindTaskSummary and by TaskProvider, so
     * the rows shown and their handling come from the same registry.
     */
    private val taskDataSource: TaskRegistry by lazy {
        TaskRegistry(FragmentBookStoreGroupDetail(this))
    }

    /**
     * requireActivity needs an attached fragment; the first access is in onLazyCreate.
     */
    val taskAdapter by lazy {
        MultiTypeAdapter<TaskData>().apply {
            register(
                TaskData::class.java,
                TaskProvider(requireActivity(), taskDataSource)
            )
        }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        titleLayout?.run {
            // Skipped when titleLayout is null; otherwise the added text runs
            // NavigationClickListener.openTaskDetail on click.
            addText(getString(R.string.xb_renwujilu)).setOnClickListener(
                NavigationClickListener.openTaskDetail
            )
        }
        val manager = LinearLayoutManager(context)
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        // Nested scrolling is off and the adapter is set here, before loadData, so
        // bindTaskSummary's notifyDataSetChanged reaches an attached list.
        viewBinding.recyclerView.apply {
            layoutManager = manager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = taskAdapter
        }
        loadData(this)
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    /**
     * rlContent, rather than the root, is the view given to the base class as the load target.
     */
    override fun getLoadTargetView(): View {
        return viewBinding.rlContent
    }

    fun isLoadMoreEnabled(): Boolean {
        return true
    }

    /**
     * Reruns both requests with the loading state shown, which also rebinds the task list and may
     * start the sign-in task again.
     */
    override fun onRetry() {
        loadData(this)
    }

}
