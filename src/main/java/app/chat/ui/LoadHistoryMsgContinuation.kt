/*
 * Suspending step whose whole body is a single service-map lookup through the call router.
 */
package app.chat.ui

import app.service.ServiceInterface
import com.mileno.book.common.chat.ActivityChat

class LoadHistoryMsgContinuation(private val chat: ActivityChat) {

    suspend fun invokeSuspend() {
        CallRouter.serviceMap<ServiceInterface>()
    }
}
