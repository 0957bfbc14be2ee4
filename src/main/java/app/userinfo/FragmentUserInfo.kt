package app.userinfo

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.banner2.CityClickListener
import app.bookstore.ui.NavClickListener as VerifyEmailClick
import app.click2.DispatchingClickListener
import app.dialog.NiceDialogFragment
import app.fragment.StatefulFragment
import app.listener2.ClickListener
import app.router3.Request.RequestBuilder
import app.ui.binding.ImagePanelBinding
import app.ui.binding.SearchBarBinding5
import app.ui.binding.UserInfoBinding2
import app.usercenter.UserCenter
import app.util2.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding as viewBindingLazy

/**
 * The user's profile from UserCenter (UserInfoBinder): avatar, nickname, sex, birthday, intro, email, phone and
 * Google. The nickname, sex, birthday and intro rows edit their value through the app's API; tapping the avatar
 * previews it, and its row picks a new one (camera or album) and uploads it. The email, phone and Google rows open
 * their pages.
 */
/** The page's other name; its coroutines and listeners in this package call it so. */
typealias UserInfoFragment = FragmentUserInfo

@Route(path = "/app/fragment_my_user_info")
class FragmentUserInfo : StatefulFragment() {

    companion object {
        /** The page's flag, index and request code that the click handlers read when they start. */
        const val NO_FLAGS = 0
        const val DEFAULT_INDEX = 0
        const val requestCode = 0
    }

    val binding by viewBindingLazy<UserInfoBinding2>()

    override fun createContentView(): View = binding.root

    fun doSetAvatar(path: String) {
        lifecycleScope.launch { uploadAvatar(path) }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        UserCenter.userInfoLiveData.observe(viewLifecycleOwner, UserInfoBinder(this)::invoke)
        binding.avatar.setDebouncedClickListener(block = AvatarClickHandler(this))
        binding.itemLayout1.setDebouncedClickListener(block = ShowAvatarSourceSheet(this))
        binding.itemLayout2.setDebouncedClickListener {
            val dialog = NiceDialogFragment<SearchBarBinding5>().setBindingClass(SearchBarBinding5::class.java)
            dialog.viewCreatedCallback = NickNameDialogBinder(this)
            dialog.addToChildFragment(this)
        }
        binding.itemLayout3.setDebouncedClickListener {
            val dialog = NiceDialogFragment<ImagePanelBinding>().setBindingClass(ImagePanelBinding::class.java)
            dialog.viewCreatedCallback = { panel, _ ->
                val sexHolder = Ref.IntRef()
                val styler = GenderToggleStyler(panel, sexHolder)
                styler(UserCenter.userInfoLiveData.value?.sex?.toIntOrNull() ?: 1)
                panel.linearLayout.setDebouncedClickListener(block = SelectFirstOptionClick(styler))
                panel.linearLayout2.setDebouncedClickListener(block = SelectSecondOptionClick(styler))
                panel.text.setDebouncedClickListener(block = DismissDialogClick(dialog))
                panel.text2.setDebouncedClickListener(block = SetSexClick(dialog, this, sexHolder))
            }
            dialog.addToChildFragment(this)
        }
        binding.itemLayout4.setOnClickListener(DispatchingClickListener(this, 21))
        binding.itemLayout5.setOnClickListener(ClickListener(this, 18))
        binding.itemLayout6.setOnClickListener(VerifyEmailClick.VERIFY_EMAIL)
        // The phone row opens the bind-phone page as app.drarator.NavClickListener.BIND_PHONE (another version's
        // click class, left out) does.
        binding.itemLayout7.setOnClickListener {
            RequestBuilder().apply { contextRef = WeakReference(requireContext()) }.setUri("/app/fragment_bind_phone").start()
        }
        binding.itemLayout8.setOnClickListener(CityClickListener(5))
    }
}
