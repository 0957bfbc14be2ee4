/*
 * On a failed refresh request, ignores the error and shows a load-failed, tap-to-retry message in
 * the empty view.
 */
package com.mileno.book.common.usercenter

class RefreshDataLoadErrorHandler(private val thisRef: MyBookHouseFragment) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        val b: MyBookHouseFragment = thisRef
        b.viewBinding.tvEmpty.text = "加载失败，点击重试"
    }
}
