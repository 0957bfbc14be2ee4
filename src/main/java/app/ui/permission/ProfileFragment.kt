/*
 * Fragment that shows a title and content text taken from its arguments, plus the logged-in user's
 * avatar in the header image.
 */
package app.ui.permission

import android.view.View
import binding.ProfileBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.fragment.StatefulFragment as BaseFragment
import app.ui.util.loadUrlWithOptions
import app.usercenter.UserCenter

class ProfileFragment : BaseFragment() {

    val viewBinding by ViewModelLazy2(ProfileBinding::class, { layoutInflater })

    var title = ""

    var content = ""

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // If the arguments or either key are missing, both texts stay empty.
        title = arguments?.getString("title") ?: ""
        content = arguments?.getString("content") ?: ""
        // The avatar load is skipped when the user is logged out; a null user info value passes a
        // null avatar to the loader.
        if (UserCenter.isLoggedIn()) {
            viewBinding.ivHeadMe.loadUrlWithOptions(UserCenter.userInfoLiveData.value?.avatar)
        }
        viewBinding.tvTitle.text = title
        viewBinding.tvContent.text = content
    }
}
