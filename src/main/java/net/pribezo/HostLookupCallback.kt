/*
 * Relays one asynchronous OkHttp lookup to a thread waiting on the latch: responses go to
 * resolver.processResponse and failures to the shared exceptions list, with each path counting the
 * latch down once.
 */
package net.pribezo

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.CountDownLatch

class HostLookupCallback(
    val exceptions: MutableList<Exception>,
    val latch: CountDownLatch,
    val resolver: HostResolver,
    val host: String,
    val addresses: List<InetAddress>
) : Callback {
    override fun onResponse(call: Call, response: Response) {
        resolver.processResponse(response, host, addresses, exceptions)
        latch.countDown()
    }

    override fun onFailure(call: Call, e: IOException) {
        // Locked on the list itself for concurrent callbacks.
        synchronized(exceptions) { exceptions.add(e) }
        latch.countDown()
    }
}
