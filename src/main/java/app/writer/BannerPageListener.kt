package app.writer

import com.youth.banner.listener.OnPageChangeListener
import flags.FlagSource
import app.measurement.FlagDefaults
import app.measurement.FlagHolder
import app.measurement.ValueSupplier

object BannerPageListener : OnPageChangeListener, ValueSupplier {
    override fun get(): Any? {
        val holder: FlagHolder = FlagDefaults.holder
        // The returned value comes only from FlagSource's current value.
        return FlagSource.current
            .get()
            .value()
    }

    /**
     * All page callbacks are empty, so paging causes no reaction here.
     */
    override fun onPageScrolled(i: Int, f: Float, i2: Int) {
    }

    override fun onPageSelected(i: Int) {
    }

    override fun onPageScrollStateChanged(i: Int) {
    }
}
