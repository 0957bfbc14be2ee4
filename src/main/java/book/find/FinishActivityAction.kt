/*
 * Finishes the activity that hosts the binder's fragment; does nothing if the fragment is
 * detached.
 */
package book.find

class FinishActivityAction(private val owner: TitleActionBinder) : () -> Unit {
    override fun invoke() {
        owner.fragment.activity?.finish()
    }
}
