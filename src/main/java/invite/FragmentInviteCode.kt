/*
 * Shows the invite-code poster page. On lazy creation it attaches a long-press handler to the
 * poster layout, copy-link and share click handlers, and a user-info observer tied to this
 * fragment's lifecycle.
 */
package invite

import android.annotation.SuppressLint
import android.view.View
import app.binding.FragmentInviteCodeBinding
import app.bookstore.ui.NavClickListener
import app.font.select.TaggedObserver
import app.usercenter.UserCenter
import app.fragment.StatefulFragment as BaseFragment
import ui.click.ClickHandler
import viewbinding.ext.viewBinding as viewBindings

@SuppressLint("SetTextI18n")
class FragmentInviteCode : BaseFragment() {
    /**
     * The binding is public so handlers such as InviteImageShareClick can capture layoutPoster.
     */
    val viewBinding by viewBindings<FragmentInviteCodeBinding>()

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()

        viewBinding.layoutPoster.setOnLongClickListener(InviteImageSaveLongClick(this))
        viewBinding.btnCopyLink.setOnClickListener(NavClickListener.COPY_LINK)
        viewBinding.btnShare.setOnClickListener(ClickHandler(this, 21))

        UserCenter.userInfoLiveData.observe(this, TaggedObserver(this, 4))
    }
}
