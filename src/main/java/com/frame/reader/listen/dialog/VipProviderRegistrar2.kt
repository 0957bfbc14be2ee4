package com.frame.reader.listen.dialog

import adapter.g_2
import vip.UserVipData

/**
 * One provider instance is shared by every invocation, along with its selectedId and
 * clickListener.
 */
class VipProviderRegistrar2(private val provider: OpenVipUseListenDialog.VipProvider) : (g_2) -> Unit {
    override fun invoke(it: g_2) {
        it.f(UserVipData.VipInfo::class.java, provider)
    }
}
