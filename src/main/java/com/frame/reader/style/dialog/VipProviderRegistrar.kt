/*
 * Registers the given provider as the item type for VipInfo rows in a multi-type adapter.
 */
package com.frame.reader.style.dialog

import adapter.MultiTypeAdapter
import vip.UserVipData.VipInfo

class VipProviderRegistrar(private val provider: OpenVipUseStyleDialog.VipProvider) :
    (MultiTypeAdapter<*>) -> Unit {
    override fun invoke(adapter: MultiTypeAdapter<*>) {
        adapter.register(VipInfo::class.java, provider)
    }
}
