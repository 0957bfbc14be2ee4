/*
 * The cache is reached through AdManager itself, so clearing it empties it for every user, not
 * just this host.
 */
package com.mileno.book.manager.ad

import app.ad.AdManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Clears [AdManager.cache] when the host is destroyed.
 */
class PopupAdHostLifecycleObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AdManager.cache.clear()
    }
}
