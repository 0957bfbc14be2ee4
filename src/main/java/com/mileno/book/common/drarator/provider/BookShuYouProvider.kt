/*
 * Binds one row of a reader ranking list. Two inputs set the row's look. The position sets the
 * rank number, rank color, crown icon and top-three labels. model.tabIndex picks one of three text
 * layouts for the action, ticket count and fans line. User details come from the item's user_info
 * and are blanked when it is null. Click listeners are set again on every bind.
 */
package com.mileno.book.common.drarator.provider

import adapter.BindingHolder
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import binding.ItemBookShuYouBinding
import ui.click.ActionClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import i18n.translateText as resolve
import app.drarator.BookShuYouFragment
import app.listener2.ClickDispatcher
import app.bookrank.BookShuYouRank
import app.ui.util.loadUrlWithOptions
import app.util5.ResUtils as ResourceUtil2

/**
 * 书友适配器
 */
class BookShuYouProvider(private val model: BookShuYouFragment) : ItemViewBindingProvider<ItemBookShuYouBinding, Any>(
) {

    override fun bindItem(
        holder: BindingHolder<ItemBookShuYouBinding>,
        binding: ItemBookShuYouBinding,
        item: Any,
        position: Int
    ) {
        val mBinding = binding as ItemBookShuYouBinding
        // Items must be BookShuYouRank; any other type throws ClassCastException here.
        val it = item as BookShuYouRank
        //在持有者中添加点击监听,
        mBinding.run {
            clickArea.setOnClickListener(ActionClickListener(it, 5))
            // The nickname listener receives the whole binding, not the item.
            tvNickname.setOnClickListener(ClickDispatcher(mBinding, 3))
        }

        //排名 (根据位置)
        mBinding.tvRank.text = (position + 1).toString()
        // userInfo is read once here and used both by the fill branch and by the clearing branch
        // below.
        val userInfo = it.user_info
        // With no userInfo, the avatar, nickname, level and VIP badge are cleared.
        userInfo?.run {
            mBinding.run {
                civHeader.loadUrlWithOptions(
                    avatar
                )
                tvNickname.text = nickname
                levelDetail?.let {
                    ivLevel.setImageResource(it.levelFrame)
                }
                ivUserVip.isVisible = isVipActive
            }
        }

        // Clearing is needed because the binding can still show the previous row's avatar, name,
        // level and badge.
        if (userInfo == null) {
            mBinding.civHeader.setImageDrawable(null)
            mBinding.tvNickname.text = ""
            mBinding.ivLevel.setImageDrawable(null)
            mBinding.ivUserVip.isVisible = false
        }

        // Only the first three positions get a crown. For example, position 4 shows rank 5 in grey
        // with the crown hidden.
        when (position) {
            0 -> {
                mBinding.tvRank.setTextColor(ResourceUtil2.getColor(R.color.FFF57E27))
                mBinding.ivCrow.isVisible = true
                mBinding.ivCrow.setImageResource(R.mipmap.mly_ic_shuyou_gold)
            }

            1 -> {
                mBinding.tvRank.setTextColor(ResourceUtil2.getColor(R.color.FF1653BE))
                mBinding.ivCrow.isVisible = true
                mBinding.ivCrow.setImageResource(R.mipmap.mly_ic_shuyou_silver)
            }

            2 -> {
                mBinding.tvRank.setTextColor(ResourceUtil2.getColor(R.color.FF424242))
                mBinding.ivCrow.isVisible = true
                mBinding.ivCrow.setImageResource(R.mipmap.mly_ic_shuyou_copper)
            }

            else -> {
                mBinding.tvRank.setTextColor(ResourceUtil2.getColor(R.color.FF8A8A8A))
                mBinding.ivCrow.isVisible = false
            }
        }

        // Tab values other than 0, 1 or 2 leave the badge, action, ticket count, fans line and
        // background as they were last set.
        when (model.tabIndex) {
            0 -> {
                val identity = when (position) {
                    0 -> {
                        "大地主".resolve()
                    }

                    1 -> {
                        "小土豪".resolve()
                    }

                    2 -> {
                        "富农".resolve()
                    }

                    else -> {
                        "贫农".resolve()
                    }
                }
                // In tab 0 every position gets a badge, and the fourth tier covers position 3
                // onward.
                mBinding.rbUserIdentity.isVisible = true
                mBinding.rbUserIdentity.text = identity


                // Only sex values 1 and 2 set the action label; any other value leaves tvAction
                // unchanged.
                when (model.sex) {
                    1 -> {
                        mBinding.tvAction.text = "周新增".resolve()
                    }

                    2 -> {
                        mBinding.tvAction.text = "月新增".resolve()
                    }
                }

                mBinding.tvTicketCount.text = "+" + it.jia_ticket
                // Kotlin string concatenation writes null for a missing userInfo, so in that case
                // the total reads as the text null.
                mBinding.tvFansInfo.text = "豪掷：" + it.jian_ticket +
                        "    总推荐票：" + userInfo?.totalTicket

                mBinding.ivTicketBg.setImageResource(R.mipmap.mly_ic_shuyou_red_bg)
            }

            1 -> {
                val identity = when (position) {
                    0 -> "所过之处，寸草不生".resolve()

                    1 -> "亲密好友，一个不留".resolve()

                    2 -> "早起晚归，收货满满".resolve()

                    else -> "".resolve()
                }

                // The badge is shown only for a non-empty label; positions past 2 use the
                // empty-string case.
                mBinding.rbUserIdentity.isVisible = identity.isNotEmpty()
                mBinding.rbUserIdentity.text = identity

                mBinding.tvAction.text = "成功偷取".resolve()
                mBinding.tvTicketCount.text = "+" + it.ticket_sum
                mBinding.tvFansInfo.text = "粉丝：" +
                        userInfo?.fansNum +
                        "    总推荐票：" +
                        userInfo?.totalTicket

                mBinding.ivTicketBg.setImageResource(R.mipmap.mly_ic_shuyou_red_bg)

            }

            2 -> {
                val identity = when (position) {
                    0 -> {
                        "家底偷光".resolve()
                    }

                    1 -> {
                        "所剩无几".resolve()
                    }

                    2 -> {
                        "一夜回到解放前".resolve()
                    }

                    else -> {
                        "".resolve()
                    }
                }

                mBinding.rbUserIdentity.isVisible = identity.isNotEmpty()
                mBinding.rbUserIdentity.text = identity

                mBinding.tvAction.text = "被偷".resolve()
                // Unlike tab 1, this count has no leading plus sign.
                mBinding.tvTicketCount.text = it.ticket_sum

                mBinding.tvFansInfo.text = "粉丝：" +
                        userInfo?.fansNum +
                        "    总推荐票：" +
                        userInfo?.totalTicket

                // All three tabs set the same red ticket background.
                mBinding.ivTicketBg.setImageResource(R.mipmap.mly_ic_shuyou_red_bg)

            }
        }


    }
}
