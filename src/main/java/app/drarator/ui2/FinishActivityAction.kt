/*
 * Finishes the fragment's activity, doing nothing when detached.
 */
package app.drarator.ui2

class FinishActivityAction(private val owner: TitleBarController) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        owner.fragment.activity?.finish()
    }
}
