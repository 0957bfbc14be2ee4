/*
 * Forwards a help request failure to RxHttpManager's global onError hook, if one is set.
 */
package usercenter.help.provider

import rxhttp.cache.RxHttpManager

internal object OpenUseHelpErrorLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        RxHttpManager.onError?.invoke(throwable)
    }
}
