/*
 * Binds one ticket record row for a list. It inflates the record layout and copies the record's
 * three text fields into their views.
 */
package usercenter.actions

import adapter.CommonViewHolder
import adapter.ViewItemProvider
import com.mileno.book.R
import app.coin2.UserTicketGetData as TicketRecord

class ReplyItemDelegate : ViewItemProvider<TicketRecord>() {

    override fun getLayoutId(): Int {
        return R.layout.item_ticket_record_undisplayed
    }

    /**
     * pos is unused; each row shows only its own item's text1, text2 and text3.
     */
    override fun bind(holder: CommonViewHolder, item: TicketRecord, pos: Int) {
        holder.setText(R.id.reply_sex, item.text1)
        holder.setText(R.id.reply_state, item.text2)
        holder.setText(R.id.reply_create_time, item.text3)
    }

}
