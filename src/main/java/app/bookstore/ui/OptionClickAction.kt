/*
 * Click handler that ignores the view and starts a CoroutineDelays job built from the option's id
 * and name.
 */
package app.bookstore.ui

import android.widget.LinearLayout

class OptionClickAction(val option: GroupOption) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        CoroutineDelays.create(option.id,option.name).start()
    }
}
