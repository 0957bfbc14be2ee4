/*
 * Turns voice playback state changes into timed listening sessions. Playing opens a session by
 * storing a start time in seconds in ListenTime.lastSaveTime. Pause closes it: it passes that
 * start and the current time to ListenTime.saveListenTime and then resets the start to -1. Each
 * step runs in a coroutine started by ListenTime.launch on the IO dispatcher, under
 * ListenTime.saveMutex, so an open step and a close step never interleave. init suspends for as
 * long as the collection runs.
 */
package app.cache3

import android.os.SystemClock
import android.util.Log
import app.net.ServerTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.reader.PlayState
import app.reader.VoiceEngine

internal object ListenTimeInit {
    suspend fun init() {
        VoiceEngine.state.collect { state ->
            when (state) {
                PlayState.Playing -> {
                    Log.i("ListenTime", "开始听书")
                    ListenTime.launch(Dispatchers.IO) {
                        ListenTime.saveMutex.withLock {
                            // A value of zero or less means no session is open. A repeated Playing
                            // keeps the first start time.
                            if (ListenTime.lastSaveTime <= 0L) {
                                // Server-synced clock when known, device clock otherwise; in seconds
                                val serverTime = ServerTime.serverTimeMillis
                                ListenTime.lastSaveTime = (if (serverTime > 0L) {
                                    // Advances the synced server time by the elapsed time since
                                    // sync. Example: synced at elapsed 10000 ms with server time
                                    // 5000000 ms; at elapsed 70000 this gives 5060000 ms, which is
                                    // 5060 s.
                                    SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + serverTime
                                } else {
                                    System.currentTimeMillis()
                                }) / 1000
                                Log.i("ListenTime", "保存听书开始时间")
                            }
                        }
                    }
                }

                PlayState.Pause -> {
                    Log.i("ListenTime", "暂停听书")
                    ListenTime.launch(Dispatchers.IO) {
                        ListenTime.saveMutex.withLock {
                            // A Pause with no open session records nothing.
                            if (ListenTime.lastSaveTime > 0L) {
                                // Server-synced clock when known, device clock otherwise; in seconds
                                val serverTime = ServerTime.serverTimeMillis
                                val now = (if (serverTime > 0L) {
                                    SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + serverTime
                                } else {
                                    System.currentTimeMillis()
                                }) / 1000
                                ListenTime.saveListenTime(
                                    ListenTime.lastSaveTime,
                                    now
                                )
                                // Marks the session closed, so the next Playing can start a new
                                // one.
                                ListenTime.lastSaveTime = -1L
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
