/*
 * Binds one invited user's row: avatar, nickname, tips text and invite date, and attaches separate
 * click dispatchers to the avatar and the nickname.
 */
package invite2

import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import ui.click.DispatchClickListener2
import app.click2.DispatchingClickListener
import app.invite.InviteUserWrapper
import app.binding.InviteItemBinding
import app.ui.util.loadUrlWithOptions

@SuppressLint("SetTextI18n")
class InviteAdapter : ItemViewBindingProvider<InviteItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<InviteItemBinding>, binding: InviteItemBinding, data: Any, position: Int) {
        binding as InviteItemBinding
        // The cast throws ClassCastException if this provider is given any other item type.
        data as InviteUserWrapper.InviteUserData
        binding.civHeader.setOnClickListener(DispatchClickListener2(data, 17))
        binding.tvNickname.setOnClickListener(DispatchingClickListener(binding, 19))
        binding.civHeader.loadUrlWithOptions(data.avatar)

        binding.tvNickname.text = data.nickname

        binding.tvTips.text = data.tips
        // The date string is shown as is after a fixed label, with no formatting.
        binding.tvInviteTime.text = "邀请时间：" + data.inviteDate
    }

}
