/*
 * Permission-result callback that starts the update check only on a true result; false is ignored.
 */
package app.home

import androidx.fragment.app.FragmentActivity

class PermissionResultCallback(
    private val viewModel: HomeViewModel,
    private val activity: FragmentActivity
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            viewModel.checkUpdate(activity)
        }
    }
}
