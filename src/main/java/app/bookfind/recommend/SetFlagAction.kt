/*
 * Sets the save-draft flag on the view model, then exits the page.
 */
package app.bookfind.recommend

internal class SetFlagAction(
    private val viewModel: FragmentSendRecommend
) : () -> Unit {
    override fun invoke() {
        viewModel.shouldSaveDraft = true
        viewModel.exitPage()
    }
}
