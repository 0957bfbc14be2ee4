/*
 * Replacement for android-common's me.wcy.common.utils.NetworkObserver (android-common is not served by any registry
 * here), written from the app's calls: holds the network listener a screen registered with the served NetworkUtils and
 * unregisters it when the screen's lifecycle ends.
 */
package me.wcy.common.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.NetworkUtils

class NetworkObserver(lifecycle: Lifecycle) : DefaultLifecycleObserver {
    var listener: NetworkUtils.OnNetworkStatusChangedListener? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listener?.let { NetworkUtils.unregisterNetworkStatusChangedListener(it) }
        listener = null
    }
}
