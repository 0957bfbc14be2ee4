/*
 * Handles JPush SDK callbacks. Registration and notification arrival are only logged, an alias
 * result can mark the device as pushed, and a tapped notification is passed on to a handler. Alias
 * success is recognised by comparing the result's sequence with PushInstance.aliasSequence, so
 * that value is the shared state linking the alias request to this callback.
 */
package com.garlerix.push.jpush

import android.content.Context

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import pushcore.PushInstance
import pushcore.PushLogger
import pushcore.PushSettings

class JPushReceiver : JPushMessageReceiver() {
    companion object {
        private const val TAG = "JPushReceiver"
    }

    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        PushLogger.debug(TAG, "onAliasOperatorResult, message: $message")
        message ?: return
        // Only a matching sequence with error code 0 sets PushSettings.isPushed; a failed or
        // unrelated alias result leaves the flag unchanged.
        if (message.sequence == PushInstance.aliasSequence &&
            message.errorCode == 0
        ) {
            PushLogger.info("PushInstance", "set alias success, sequence: ${PushInstance.aliasSequence}")
            PushSettings.isPushed = true
        }
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        PushLogger.debug(TAG, "onRegister, registrationId: $registrationId")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        PushLogger.debug(TAG, "onNotifyMessageArrived, message: $message")
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        PushLogger.debug(TAG, "onNotifyMessageOpened, message: $message")
        // A missing context or message drops the tap after logging.
        context ?: return
        message ?: return
        // Null title, content or extras are passed on as empty strings.
        PushInstance.notificationHandler.consumerOpenNotification(
            context,
            message.notificationTitle ?: "",
            message.notificationContent ?: "",
            message.notificationExtras ?: "")
    }
}
