/*
 * Runs a repeating ticker for as long as a lifecycle lives: onCreate launches a coroutine on
 * Dispatchers.Default that posts to AppConfig.refreshTick, and onDestroy stops it; the first post
 * comes only after one full 30-second wait.
 */
package com.mileno.book.manager.ad

import ads.AppConfig
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AdManagerLoop(private val scope: CoroutineScope) : DefaultLifecycleObserver {

    private var job: Job? = null

    private var running = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        running = true
        job = scope.launch(Dispatchers.Default) {
            // signals a refresh every 30 seconds while the owner is alive
            while (isActive && running) {
                delay(30_000L)
                AppConfig.refreshTick.postValue(0)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cleared before the cancel so that the loop's own test also fails.
        running = false
        job?.cancel()
        job = null
    }
}
