/*
 * Registers VipInfo items on an adapter with the given VipProvider, so the binder keeps using that
 * same instance.
 */
package com.frame.reader.listen.dialog

import vip.UserVipData
import adapter.MultiTypeAdapter

class VipProviderRegistrar2(private val provider: OpenVipUseListenDialog.VipProvider) : (MultiTypeAdapter<Any>) -> Unit {
    override fun invoke(it: MultiTypeAdapter<Any>) {
        it.register(UserVipData.VipInfo::class.java, provider)
    }
}
