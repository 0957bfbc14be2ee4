/*
 * Fills one listitem_coin row per UserTicketGetData, writing content, createDate and ticket into
 * three views by id.
 */
package app.usercenter.listener

import adapter.ViewItemProvider
import adapter.CommonViewHolder
import app.coin2.UserTicketGetData
import com.mileno.book.R

class ThreeFieldItemProvider : ViewItemProvider<UserTicketGetData>() {

    override fun getLayoutId(): Int = R.layout.listitem_coin

    override fun bind(
        helper: CommonViewHolder,
        item: UserTicketGetData,
        position: Int,
    ) {
        // Each view id receives exactly one field, and the ids are used as they are declared in
        // the layout.
        helper.setText(R.id.channelFactory, item.content)
        helper.setText(R.id.UserExpandViewModel, item.createDate)
        helper.setText(R.id.adPlaceType, item.ticket)
    }

}
