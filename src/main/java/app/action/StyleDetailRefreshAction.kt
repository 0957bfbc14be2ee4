/*
 * Reloads the list fragment's styles from PageStyle.diyStyles() when invoked.
 */
package app.action

class StyleDetailRefreshAction(private val listFragment: BralaDexListFragment) : () -> Unit {
    override fun invoke() {
        listFragment.loadStyles()
    }
}
