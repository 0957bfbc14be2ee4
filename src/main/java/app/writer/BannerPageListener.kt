/*
 * Shared banner page listener whose three callbacks are all empty, so every page event is ignored.
 */
package app.writer

import com.youth.banner.listener.OnPageChangeListener

object BannerPageListener : OnPageChangeListener {

    override fun onPageScrolled(i: Int, f: Float, i2: Int) {
    }

    override fun onPageSelected(i: Int) {
    }

    override fun onPageScrollStateChanged(i: Int) {
    }
}
