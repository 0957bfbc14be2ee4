/*
 * Clears the save-draft flag on the view model, then exits the page.
 */
package app.bookfind.recommend

internal class ClearFlagAction(
    private val viewModel: FragmentSendRecommend
) : () -> Unit {
    override fun invoke() {
        viewModel.shouldSaveDraft = false
        viewModel.exitPage()
    }
}
