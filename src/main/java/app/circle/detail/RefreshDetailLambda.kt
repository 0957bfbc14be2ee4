/*
 * Action that opens the fragment's comment input, passing null as its argument.
 */
package app.circle.detail

class RefreshDetailLambda(private val fragment: FragmentFindCircleDetail) : () -> Unit {
    override fun invoke() {
        fragment.showCommentInput(null)
    }
}
