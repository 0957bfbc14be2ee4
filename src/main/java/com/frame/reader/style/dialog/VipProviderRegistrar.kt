package com.frame.reader.style.dialog

import adapter.BookTagAdapter
import vip.data.VipInfo

class VipProviderRegistrar(private val provider: OpenVipUseStyleDialog.VipProvider) :
    (BookTagAdapter<*>) -> Unit {
    override fun invoke(adapter: BookTagAdapter<*>) {
        // Every VipInfo item in the list is rendered by this one provider.
        adapter.register(VipInfo::class.java, provider)
    }
}
