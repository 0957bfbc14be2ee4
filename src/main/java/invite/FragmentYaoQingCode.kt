/*
 * Invite-code page whose gestures and data updates are handed to helper objects, each of which
 * receives this fragment: a long-press handler on headerLayout, a click handler on actionLayout,
 * and an observer of UserCenter.userInfoLiveData. A debounced tap on infoLayout copies the share
 * text to the clipboard and confirms with a toast.
 */
package invite

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.view.View
import app.bookfind.recommend.ProfileObserver
import bookstore.ViewLongClickListener
import app.chat.viewholder.MultiActionClickListener
import app.ui.ToastUtils2
import app.ui.binding.UserProfileBinding4
import app.usercenter.UserCenter
import app.util2.setDebouncedClickListener
import app.fragment.StatefulFragment as BaseFragment
import toolkit.ClipboardUtil
import viewbinding.ext.viewBinding

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_yaoqing_code")
class FragmentYaoQingCode : BaseFragment() {
    /**
     * Public so that ShareInviteHandler can read headerLayout and render it into the shared
     * bitmap.
     */
    val viewBinding: UserProfileBinding4 by viewBinding()

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.headerLayout.setOnLongClickListener(ViewLongClickListener(this, 1))

        viewBinding.infoLayout.setDebouncedClickListener {
            ClipboardUtil.copy(UserCenter.getShareText(requireContext()))
            ToastUtils2.showToast("复制成功")
        }

        viewBinding.actionLayout.setOnClickListener(MultiActionClickListener(this, 2))

        // Using this fragment as the owner stops updates once its lifecycle is destroyed.
        UserCenter.userInfoLiveData.observe(this, ProfileObserver(this, 2))
    }

    companion object {
        @JvmField
        val STORAGE_REQUEST_CODE = 0
    }
}
