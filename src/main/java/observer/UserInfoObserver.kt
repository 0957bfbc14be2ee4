package observer

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.user.UserInfoBean
import com.mileno.book.R

/**
 * Shows the signed-in user's figures on [page] as they change; [kind] names the page.
 * 3: the coin tabs' balance (nothing while no one is signed in).
 */
class UserInfoObserver(private val page: Fragment, private val kind: Int) : Observer<UserInfoBean?> {
    override fun onChanged(value: UserInfoBean?) {
        when (kind) {
            3 -> page.view?.findViewById<TextView>(R.id.tv_midou)?.text = value?.totalMidouInt?.toString()
        }
    }
}
