/*
 * A single shared function object that ignores the layout it receives and asks GroupHelper to
 * refresh.
 */
package app.group.ui

import android.widget.LinearLayout
import helper.GroupHelper

class GroupLayoutRefresher:Function1<LinearLayout,Unit> {

    override fun invoke(layout: LinearLayout) {
        GroupHelper.getInstance().refresh()
    }

    companion object{
        val instance = GroupLayoutRefresher()
    }
}
