package app.home

import android.content.Context
import kotlin.jvm.functions.Function1

class NotificationPermissionCallback(
    private val viewModel: HomeViewModel,
    private val context: Context
) : Function1<Boolean, Unit> {

    /**
     * Only a grant triggers the update check; a denial does nothing.
     */
    override fun invoke(granted: Boolean) {
        if (granted) {
            viewModel.checkUpdate(context)
        }
    }
}
