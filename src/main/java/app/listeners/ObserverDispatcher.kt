package app.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.account.FragmentBindGoogle
import app.user.UserInfoBean
import com.mileno.book.common.R

/**
 * The user-info observer that kind picks. Kind 4: the Google binding page shows whether a Google
 * account is bound and offers binding (positive button) or unbinding (negative button) to match;
 * a null user info leaves the page as it was.
 */
class ObserverDispatcher(private val target: Any, private val kind: Int) : Observer<UserInfoBean?> {
    override fun onChanged(value: UserInfoBean?) {
        when (kind) {
            4 -> {
                val fragment = target as FragmentBindGoogle
                val info = value ?: return
                val isBind = !info.openidGoogle.isNullOrEmpty()
                fragment.viewBinding.messageText.text =
                    fragment.getString(if (isBind) R.string.already_bind else R.string.unbinded)
                fragment.viewBinding.positiveButton.visibility = if (isBind) View.GONE else View.VISIBLE
                fragment.viewBinding.negativeButton.visibility = if (isBind) View.VISIBLE else View.GONE
            }
        }
    }
}
