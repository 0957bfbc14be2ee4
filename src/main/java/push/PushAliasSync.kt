/*
 * Keeps the push alias in step with login state. On login it registers the user's alias unless the
 * stored flag says one is already set. On logout it deletes the alias and clears the stored flag
 * and sequence.
 */
package push

import cn.jpush.android.api.JPushInterface
import core.AppContext
import pushlib.PushInstance
import pushlib.PushLogger
import pushlib.PushPrefs
import user.UserStore

internal object PushAliasSync : (Boolean) -> Unit {

    override fun invoke(isLogin: Boolean) {
        PushLogger.log("PushManager", "login state changed: isLogin: $isLogin")
        if (isLogin) {
            val alias = UserStore.getAlias("")
            // An empty alias, the default when none is stored, skips registration.
            if (alias.isNotEmpty()) {
                val context = AppContext.context
                if (!PushPrefs.aliasSet) {
                    PushInstance.sequence = PushInstance.sequenceGenerator.incrementAndGet()
                    PushLogger.log("PushInstance", "set alias, alias: $alias, sequence: ${PushInstance.sequence}")
                    JPushInterface.setAlias(context, PushInstance.sequence, alias)
                }
            }
        } else {
            val context = AppContext.context
            if (PushPrefs.aliasSet) {
                PushLogger.log("PushInstance", "delete alias")
                // Deletion takes its own fresh sequence number rather than reusing the stored one,
                // which is then reset to 0.
                JPushInterface.deleteAlias(context, PushInstance.sequenceGenerator.incrementAndGet())
                PushPrefs.aliasSet = false
                PushInstance.sequence = 0
            }
        }
    }
}
