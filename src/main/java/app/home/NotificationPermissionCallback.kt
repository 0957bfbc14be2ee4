/*
 * Handles the result of the notification permission request: only a grant triggers the view
 * model's update check, and a denial does nothing.
 */
package app.home

import android.content.Context

class NotificationPermissionCallback(
    private val viewModel: HomeViewModel,
    private val context: Context
) : Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {
        if (granted) {
            viewModel.checkUpdate(context)
        }
    }
}
