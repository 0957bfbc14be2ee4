package debug

import com.blankj.utilcode.util.b

/** Called after a successful env switch. */
object EnableLogAction : () -> Unit {

    /**
     * Used as the confirm callback of the dialog in SwitchApiAction.
     */
    override fun invoke() {
        b.e(true)
    }
}
