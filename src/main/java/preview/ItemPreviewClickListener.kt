package preview

import android.view.View
import app.binding.ShuPingItemBinding
import app.book.say.ObbeFenItem
import app.widget.DialogHelper
import book.find.SaysApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostShuPingProvider
import kotlinx.coroutines.launch
import me.wcy.common.net.apiCall

/**
 * A click on a user's review row, picked by type. 0 is the row's favourite (llMore, shown by
 * ivCollect): once logged in, a review not yet favourited is counted and marked, and the favourite
 * is sent as the recommend detail's favourite sends it.
 */
class ItemPreviewClickListener(
    private val provider: UserMySendPostShuPingProvider,
    private val item: ObbeFenItem,
    private val binding: ShuPingItemBinding,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> DialogHelper.showWithDefaults(DialogHelper, provider.fragment, false, null, {
                if (!item.isHadFav()) {
                    item.addFav()
                    binding.ivCollect.isSelected = true
                    provider.launch { apiCall { SaysApi.instance().likeSays(item.saysId.orEmpty()) } }
                }
            }, 6)
        }
    }
}
