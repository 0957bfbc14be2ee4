/*
 * Drawer tab listener: tab 0 stores finishType 0 and shows chapters, and any other tab stores 1
 * and shows bookmarks, so updateTabView can restore the choice later.
 */
package app.observers

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(val owner:ReaderDrawerBinder):TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab:TabLayout.Tab?) {

        if(tab==null){
            return
        }
        if(tab.position == 0){
            owner.state.finishType = 0
            owner.showMenu()
        }else{
            owner.state.finishType = 1
            owner.showBookMark()
        }
    }
    /**
     * Unselect and reselect do nothing, so tapping the active tab does not reload it.
     */
    override fun onTabUnselected(tab:TabLayout.Tab?) {

    }

    override fun onTabReselected(tab:TabLayout.Tab?) {
    }
}
