/*
 * Stops a running countdown job and clears its holder so a repeated call cancels nothing, then
 * runs the dismiss step.
 */
package app.click

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** 取消倒计时并触发消失动作 */
class CancelAction(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        jobHolder.element?.cancel()
        jobHolder.element = null
        onCancel()
    }
}
