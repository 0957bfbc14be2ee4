/*
 * Removes the splash view, then notifies and clears the listener, so a later countdown end or tap
 * cannot dismiss twice.
 */
package app.click

import android.view.ViewGroup

class DismissAction(
    private val container: ViewGroup,
    private val splashView: CustomSplashView
) : () -> Unit {
    override fun invoke() {
        container.removeAllViews()
        splashView.dismissListener?.onDismissed()
        splashView.dismissListener = null
    }
}
