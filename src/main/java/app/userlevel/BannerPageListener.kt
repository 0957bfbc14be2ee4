/*
 * Banner page listener that, on each page selection, forwards the new position with the fixed list
 * size and total experience to the fragment's header refresh; scroll callbacks do nothing.
 */
package app.userlevel

import app.levelinfo.LevelDetail
import com.youth.banner.listener.OnPageChangeListener

class BannerPageListener(
    private val fragment: UserLevelFragment,
    private val dataList: List<LevelDetail>,
    private val totalExp: Int
) : OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        fragment.updateLevelViews(position, dataList.size, totalExp)
    }
}
