package app.usertask.ui

/**
 * The task list's refresh, handed to its task registry: after a task's page returns (sign-in,
 * rewarded ad ...) the list reloads in place, without the loading state.
 */
class FragmentBookStoreGroupDetail(private val fragment: TaskListFragment) : () -> Unit {
    override fun invoke() = TaskListFragment.loadData(fragment, false)
}
