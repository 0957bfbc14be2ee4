/*
 * Tears down a worker pool and a dispatcher loop held in shared mutable fields, and closes service
 * stubs passed back through the callback. shutdown first stops every worker of pool. Then, under
 * the dispatcher's lock, it unregisters the dispatcher's thread, queues a stop task with zero
 * delay, wakes and releases the loop, and resets the dispatcher's queue, loop and thread. Outside
 * the lock it blocks on the semaphore handed to that stop task, and only then clears both fields.
 */
package app.task

import android.os.RemoteException
import app.callback.ErrorListener
import dispatch.Dispatcher
import dispatch.StopTask
import response.ResponseHolder
import java.util.PriorityQueue
import java.util.concurrent.Semaphore
import service.ServiceStub
import remote.ServiceCallback

object TaskManager : ServiceCallback {

    var pool : ResponseHolder? = null
    var scheduler : Dispatcher? = null
    var executor : ErrorListener? = null
    fun shutdown() {
        pool?.workers?.forEach { it.stop() }
        val dispatcher = scheduler
        if (dispatcher != null) {
            // Recorded inside the lock because dispatcher.thread is set to null there, so it can't
            // be compared afterwards.
            var onOwnThread = false
            var stopped: Semaphore? = null
            synchronized(dispatcher) {
                onOwnThread = dispatcher.thread === Thread.currentThread()
                val loop = dispatcher.loop
                if (loop != null) {
                    synchronized(Dispatcher.instances) {
                        Dispatcher.instances.remove(dispatcher.thread)
                    }
                    val semaphore = Semaphore(0)
                    // The stop task goes on the current queue before that queue is replaced below,
                    // so it is queued ahead of the reset.
                    dispatcher.queue.add(Dispatcher.ScheduledTask(StopTask(dispatcher, loop, semaphore), 0L))
                    loop.wakeUp()
                    Dispatcher.release(loop)
                    dispatcher.queue = PriorityQueue(1, Dispatcher.TaskOrder.INSTANCE)
                    dispatcher.loop = null
                    dispatcher.thread = null
                    // Stays null when the loop was already null, so a second shutdown has nothing
                    // to wait on.
                    stopped = semaphore
                }
            }
            // Wait for the loop to finish, unless called from the loop's own thread
            val semaphore = stopped
            // Blocking on the loop's own thread would stall the very thread that has to run the
            // stop task.
            if (!onOwnThread && semaphore != null) {
                try {
                    semaphore.acquire()
                } catch (e: Exception) {
                }
            }
        }
        pool = null
        scheduler = null
    }

    /**
     * Any obj that isn't a ServiceStub fails the cast with ClassCastException.
     */
    @Throws(RemoteException::class)
    override fun dispose(obj: Any?) {
        (obj as ServiceStub).close()
    }


}
