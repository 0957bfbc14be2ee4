package app.drarator.ui2

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.task.TaskRegistry
import app.task2.TaskData
import com.blankj.utilcode.util.ActivityUtils

/**
 * A click that does the job its [kind] names with the objects it was given.
 * 0: the report dialog's "report post" button closes the dialog ([target]) and reports the post [arg] from its page ([owner]).
 * 1: a task row's button runs the task's action ([target] its TaskActionInfo, [arg] the task).
 */
class DirectSearchStrategy(
    private val target: Any?,
    private val owner: Any?,
    private val arg: Any?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as DialogFragment).dismiss()
                ReportLoadAction(owner as Fragment, arg as String?).invoke()
            }
            1 -> {
                val info = target as? TaskRegistry.TaskActionInfo ?: return
                val activity = ActivityUtils.getActivityByContext(v.context) as? FragmentActivity ?: return
                info.action(activity, arg as TaskData)
            }
        }
    }
}
