package app.bookstore.manage

import androidx.lifecycle.Observer
import app.event.LoginEvent

/**
 * A login-state change empties the manager's selection and reloads its list, so the page shows the
 * shelf of the account now signed in.
 */
class LoginEventObserver(private val host: FragmentBookStoreManager) : Observer<LoginEvent> {
    override fun onChanged(value: LoginEvent) {
        host.viewModel.itemMap.clear()
        host.loadingController.refresh(false)
    }
}
