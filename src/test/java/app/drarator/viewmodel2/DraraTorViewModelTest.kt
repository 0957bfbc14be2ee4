package app.drarator.viewmodel2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.api.ApiSwitch
import app.cache3.CacheUrl
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mall tab's load, launched as its fragment launches it, publishes the channel tabs the backend lists. */
@RunWith(RobolectricTestRunner::class)
class DraraTorViewModelTest {
    @Test
    fun mallTabLoadPublishesTheChannelTabs() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        val viewModel = DraraTorViewModel()
        viewModel.viewModelScope.launch(Dispatchers.IO, block = DraraTorViewModelLoadData(viewModel))
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.dataLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("精选", viewModel.dataLiveData.value!!.tabList!!.first().name)
    }
}
