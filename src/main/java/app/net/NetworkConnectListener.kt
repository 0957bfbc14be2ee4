package app.net

import c0.w_2
import app.cache3.AppScope
import kotlinx.coroutines.launch
import me.wcy.common.utils.NetworkObserver

class NetworkConnectListener(
    private val onConnected: () -> Unit,
    private val observer: NetworkObserver
) : w_2.c_2 {

    override fun a() {

    }

    override fun b(networkType: w_2.b) {
        AppScope.launch {
            onConnected.invoke()
            w_2.f(observer.listener)
            observer.listener = null
        }
    }

}
