/*
 * Lets the user enter a new email and, after local checks, sends it through UserApi; on success
 * the new address goes back to the caller as a result under the key "email". The previous address
 * arrives in the "oldEmail" argument and serves only to reject an unchanged entry. Checks run in
 * order: empty, then unchanged, then format. Each failed check shows its own toast and stops.
 */
package app.account

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import me.BaseFragment2
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import router.ActivityResultSender as ActivityResultSetter
import app.ui.binding.SearchInputBinding
import validation.EmailValidator
import book.detail.inputText
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding as viewBindings
import app.util2.setDebouncedClickListener

@Route(path = "/app/fragment_change_email")
class FragmentChangeEmail : BaseFragment2() {

    companion object {
        const val FLAG_NONE = 0
    }

    val viewBinding by viewBindings<SearchInputBinding>()

    var oldEmail: String = ""

    override fun initArguments(bundle: Bundle?) {
        // A missing bundle or key leaves oldEmail empty, so any non-empty input passes the
        // unchanged check.
        oldEmail = bundle?.getString("oldEmail") ?: ""
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override val isImmersive: Boolean = true
    override val isSwipeBack: Boolean = true
    override val layoutId: Int = 2131755603

    override fun initView() {
        super.initView()
        viewBinding.button.setDebouncedClickListener {
            val newEmail = viewBinding.input.inputText()
            if (newEmail.isEmpty()) {
                ToastUtils2.showToast("请输入新邮箱")
            } else if (oldEmail == newEmail) {
                ToastUtils2.showToast("邮箱没有变化")
            } else if (!EmailValidator.isEmail(newEmail)) {
                ToastUtils2.showToast(getString(2131755644))
            } else {
                lifecycleScope.launch {
                    setLoading(true)
                    val result = UserApi.updateEmail(newEmail).tryAwait()
                    // Only a non-null result sets the result for the caller; loading is hidden
                    // either way.
                    if (result != null) {
                        val resultSetter = ActivityResultSetter(activity)
                        resultSetter.put("email", newEmail)
                        resultSetter.setResult()
                    }
                    hideLoading()
                }
            }
        }
    }
}
