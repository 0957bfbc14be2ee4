package app.drarator

/** Loads the list of the selected tab, then ends the refresh. */
suspend fun FragmentBookShuYou.loadShuYou(){
    when (tabIndex) {
        0 -> loadRichRank()
        1 -> loadThiefRank()
        2 -> loadPitifulRank()
    }
    // Runs only after the selected load has returned, even when tabIndex matches no branch.
    loadingController.refreshHelper.finishRefresh()
}
