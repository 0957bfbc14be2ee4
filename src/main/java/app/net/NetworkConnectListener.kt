/*
 * Runs a callback on AppScope after the network comes back, then unregisters the observer's
 * listener and clears that reference.
 */
package app.net

import com.blankj.utilcode.util.NetworkUtils
import app.cache3.AppScope
import kotlinx.coroutines.launch
import me.wcy.common.utils.NetworkObserver

class NetworkConnectListener(
    private val onConnected: () -> Unit,
    private val observer: NetworkObserver
) : NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Disconnects are ignored.
     */
    override fun onDisconnected() {

    }

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        AppScope.launch {
            onConnected.invoke()
            NetworkUtils.unregisterNetworkStatusChangedListener(observer.listener)
            observer.listener = null
        }
    }

}
