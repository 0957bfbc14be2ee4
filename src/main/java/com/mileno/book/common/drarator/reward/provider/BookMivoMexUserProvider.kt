/*
 * Binds one user row of a recommendation-ticket ranking: avatar, nickname, rank and ticket count.
 * The current user's row gets the bookRt3Ticket3 color on all three texts.
 */
package com.mileno.book.common.drarator.reward.provider

import android.annotation.SuppressLint
import app.usercenter.UserCenter
import adapter.BindingHolder
import color.applyColor
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.qq.e.R
import app.binding.RankUserItemBinding
import app.listener2.DispatchClickListener2
import app.ranking.UserRankUserData
import app.ui.util.loadUrl

@SuppressLint("SetTextI18n")
class BookMivoMexUserProvider : ItemViewBindingProvider<RankUserItemBinding, UserRankUserData>() {
    override fun bindItem(
        holder: BindingHolder<RankUserItemBinding>,
        binding: RankUserItemBinding,
        user: UserRankUserData,
        position: Int
    ) {
        // Tapping the avatar passes this user to DispatchClickListener2.
        binding.civHeader.setOnClickListener(DispatchClickListener2(user, 2))
        binding.civHeader.loadUrl(user.avatar)
        binding.tvNickname.text = user.nickname
        // Numbering starts at 4, so position 0 shows "4" and the list holds places from fourth
        // down.
        binding.tvRank.text = "${position + 4}"
        binding.tvCoin.text = "${user.ticket}推荐票"
        // The uuid is passed as is, without the orEmpty fallback used by the coin ranking row.
        if (UserCenter.isCurrentUser(user.uuid)) {
            binding.tvRank.applyColor(R.color.bookRt3Ticket3)
            binding.tvNickname.applyColor(R.color.bookRt3Ticket3)
            binding.tvCoin.applyColor(R.color.bookRt3Ticket3)
        } else {
            binding.tvRank.applyColor(R.color.text_default)
            binding.tvNickname.applyColor(R.color.text_professional_red)
            binding.tvCoin.applyColor(R.color.text_content)
        }
    }
}
