/*
 * Maps the tab bar's selected index onto NavigationState.states and publishes that state to the
 * home view model. Indexes outside the list are ignored, reselecting a tab does nothing, and no
 * tab is intercepted.
 */
package app.home

import app.tabbar.TabBar
import com.mileno.book.common.home.ActivityHome

class HomeTabListener(
    private val home: ActivityHome,
) : TabBar.TabListener {
    override fun onTabSelected(index: Int) {
        val navigationState = NavigationState.states.getOrNull(index)
        if (navigationState != null) {
            home.viewModel.stateLiveData.value = navigationState
        }
    }

    override fun onTabReselected(index: Int) {}

    override fun onTabIntercept(index: Int): Boolean {
        return false
    }
}
