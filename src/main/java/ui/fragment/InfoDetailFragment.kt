/*
 * Shows a title and content string taken from the fragment arguments, each defaulting to an empty
 * string when missing, together with the logged-in user's avatar.
 */
package ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import app.imageext.loadUrlDefault
import app.user.UserInfoBean
import app.ui.binding.AvatarPairBinding
import app.usercenter.UserCenter
import app.fragment.StatefulFragment as BaseFragment
import viewbinding.ext.viewBinding as viewBindingLazy

@Route(path = "/app/fragment_use_help_detail")
class InfoDetailFragment : BaseFragment() {

    private val viewBinding by viewBindingLazy<AvatarPairBinding>()

    private var title: String = ""

    private var content: String = ""

    override fun onLazyCreate() {
        super.onLazyCreate()
        title = arguments?.getString("title") ?: ""
        content = arguments?.getString("content") ?: ""
        UserCenter.run {
            if (isLoggedIn()) {
                // Only the current value is read, so the avatar is not updated if the user info
                // arrives later; a null value still reaches loadUrlDefault.
                val data: UserInfoBean? = userInfoLiveData.value
                viewBinding.ivHeadMe.loadUrlDefault(data?.avatar)
            }
        }
        viewBinding.rightText.text = title
        viewBinding.leftText.text = content

    }

    override fun createContentView() = viewBinding.root

}
