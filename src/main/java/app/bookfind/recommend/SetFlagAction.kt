package app.bookfind.recommend

/**
 * Turns draft saving on and refreshes the menu to match.
 */
internal class SetFlagAction(
    private val viewModel: SendRecommendFragment
) : () -> Unit {
    override fun invoke() {
        viewModel.shouldSaveDraft = true
        viewModel.refreshSaveDraftMenu()
    }
}
