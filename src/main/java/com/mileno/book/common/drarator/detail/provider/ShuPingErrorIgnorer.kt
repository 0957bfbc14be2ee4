/*
 * Error callback for the ShuPing like request that ignores every Throwable.
 */
package com.mileno.book.common.drarator.detail.provider

object ShuPingErrorIgnorer : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {}
}
