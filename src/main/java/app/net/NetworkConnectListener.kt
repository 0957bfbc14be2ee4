package app.net

import com.blankj.utilcode.util.NetworkUtils
import core.AppContext
import kotlinx.coroutines.launch
import me.wcy.common.utils.NetworkObserver

class NetworkConnectListener(
    private val onConnected: () -> Unit,
    private val observer: NetworkObserver
) : NetworkUtils.OnNetworkStatusChangedListener {

    override fun onDisconnected() {

    }

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        AppContext.appScope.launch {
            onConnected.invoke()
            NetworkUtils.unregisterNetworkStatusChangedListener(observer.listener)
            observer.listener = null
        }
    }

}
