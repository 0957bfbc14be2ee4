/*
 * When the observed lifecycle owner is destroyed, destroys the ad held by the given loader, if one
 * exists.
 */
package com.book.admob.insert

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads.insert.GdtInsertLoader

internal class InsertLifecycleObserver(private val state: GdtInsertLoader): DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        state.ad?.destroy()
    }
}
