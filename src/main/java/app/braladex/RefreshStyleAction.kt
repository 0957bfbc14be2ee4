/*
 * Callback that reloads the list of the held DiyThemeFragment.
 */
package app.braladex

/**
 * 刷新样式列表
 */
class RefreshStyleAction(private val mFragment: DiyThemeFragment) :
    () -> Unit {
    override fun invoke() {
        mFragment.refreshList()
    }
}
