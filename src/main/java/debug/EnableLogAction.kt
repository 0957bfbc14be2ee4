package debug

import com.blankj.utilcode.util.AppUtils

/** Called after a successful env switch. */
object EnableLogAction : () -> Unit {

    /**
     * Used as the confirm callback of the dialog in SwitchApiAction.
     */
    override fun invoke() {
        AppUtils.relaunchApp(true)
    }
}
