package handler

import adapter.OnItemClickListener
import app.book.say.ObbeFenItem
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostDiscussProvider

/** The row tap of the user's discussion posts, picked by kind. 5: the row opens its discussion's detail page. */
class FontClickListener(private val provider: UserMySendPostDiscussProvider, private val kind: Int) :
    OnItemClickListener<ObbeFenItem> {
    override fun onItemClick(position: Int, item: ObbeFenItem) {
        if (kind == 5) provider.openDetail(item)
    }
}
