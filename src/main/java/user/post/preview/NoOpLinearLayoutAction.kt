/*
 * A LinearLayout click handler whose invoke does nothing at all.
 */
package user.post.preview

import android.widget.LinearLayout

internal object NoOpLinearLayoutAction : Function1<LinearLayout, Unit> {

    override fun invoke(p1: LinearLayout) {
    }
}
