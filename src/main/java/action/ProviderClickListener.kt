package action

import adapter.OnItemClickListener
import app.book.say.ObbeFenItem
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostCircleProvider

/** The row tap of the user's circle posts, picked by kind. 6: the post opens its comment page. */
class ProviderClickListener(private val provider: UserMySendPostCircleProvider, private val kind: Int) :
    OnItemClickListener<ObbeFenItem> {
    override fun onItemClick(position: Int, item: ObbeFenItem) {
        if (kind == 6) provider.openComments(item)
    }
}
