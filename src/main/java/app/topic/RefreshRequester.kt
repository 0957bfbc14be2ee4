/*
 * Opens the fragment's input with a null target when the comment control is tapped.
 */
package app.topic

class RefreshRequester(
    private val fragment: TopicDiscussDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.showMessage(null)
    }
}
