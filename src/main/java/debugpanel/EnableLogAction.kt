package debugpanel

import com.blankj.utilcode.util.b_2

/**
 * Stateless object, so one instance serves as the shared dialog action.
 */
object EnableLogAction : () -> Unit {
    override fun invoke() {
        b_2.f(true)
    }
}
