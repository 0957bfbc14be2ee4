package app.widget

import com.blankj.utilcode.util.b_2

/**
 * Written as a () -> Unit so it can be passed wherever a no-argument initializer is expected.
 */
object UtilsInitializer : () -> Unit {
    override fun invoke() {
        b_2.f(true)
    }
}
