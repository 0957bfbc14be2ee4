package app.usercenter.listener

import adapter.BaseItemProvider
import adapter.BaseViewHolder
import app.coin2.UserTicketGetData
import com.mileno.book.R

class ThreeFieldItemProvider : BaseItemProvider<UserTicketGetData>() {

    override fun layoutId(): Int = R.layout.listitem_coin

    override fun convert(
        helper: BaseViewHolder,
        item: UserTicketGetData,
        position: Int,
    ) {
        // listitem_coin must contain all three ids, which take content, createDate and ticket in
        // that order.
        helper.setText(R.id.channelFactory, item.content)
        helper.setText(R.id.UserExpandViewModel, item.createDate)
        helper.setText(R.id.adPlaceType, item.ticket)
    }

}
