package app.drarator.ui2

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.userinfo.FragmentUserInfo
import app.userinfo.setSex
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The click cases of a dialog's confirm button, picked by type: 2 is the user info page's gender
 * dialog, which closes and saves the sex last tapped (1 or 2).
 */
class ConfirmClickListener(
    private val dialog: DialogFragment,
    private val host: Any,
    private val value: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            2 -> {
                dialog.dismiss()
                val fragment = host as FragmentUserInfo
                val sex = (value as Ref.IntRef).element
                fragment.lifecycleScope.launch { fragment.setSex(sex) }
            }
        }
    }
}
