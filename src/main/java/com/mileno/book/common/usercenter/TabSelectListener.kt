/*
 * Handles tab changes by storing only the first selected index as the fragment's type, then
 * calling refreshData to reload.
 */
package com.mileno.book.common.usercenter

class TabSelectListener(private val thisRef: MyBookHouseFragment) :
    (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(
        fromIndex: Int,
        selectIndexList: List<Int>,
        reselect: Boolean,
        fromUser: Boolean
    ) {
        thisRef.type = selectIndexList[0] + 1
        thisRef.refreshData()
    }
}
