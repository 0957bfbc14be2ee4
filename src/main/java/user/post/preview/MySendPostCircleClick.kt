/*
 * Toggles the like state of a post the user sent in a circle, within the fragment's lifecycle
 * scope. It calls netDiscussFav with false to cancel or true to like, passing a success lambda and
 * a failure lambda.
 */
package user.post.preview

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.book.say.ObbeFenItem
import app.circle.ui.FavTextBinder
import app.ui.binding.UserProfileBinding3
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostCircleProvider
import kotlinx.coroutines.launch

/**
 * 我发表的帖子圈子 喜欢点击事件
 */
class MySendPostCircleClick(
    private val provider: UserMySendPostCircleProvider,
    private val discussItem: ObbeFenItem,
    private val loader: UserProfileBinding3
):(LinearLayout) -> Unit{
    override fun invoke(it: LinearLayout) {
        provider.fragment.lifecycleScope.launch {
            if (discussItem.isHadFav){
                netDiscussFav(false,discussItem.saysId?:"",//取消喜欢
                    {
                        // The item is updated first so the rebound text and the icon's selected
                        // state reflect the new like state before the confirmation toast.
                        discussItem.cancelFav()
                        FavTextBinder.bind(discussItem,loader.descText)
                        loader.circleStars.toast("已取消喜欢")
                        loader.starIcon.isSelected = discussItem.isHadFav
                    },{
                        // The failure lambda toasts the value it receives and leaves the item
                        // unchanged.
                        loader.circleStars.toast(it)
                    })
            }else{//喜欢
                netDiscussFav(true,discussItem.saysId?:"", //喜欢
                    {
                        discussItem.addFav()
                        FavTextBinder.bind(discussItem,loader.descText)
                        loader.circleStars.toast("已喜欢")
                        loader.starIcon.isSelected = discussItem.isHadFav
                    },{
                        loader.circleStars.toast(it)
                    })
            }
        }
    }

}
