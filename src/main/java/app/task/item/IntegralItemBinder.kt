/*
 * Binds one reward record row for a single reward kind chosen by `integralType`. That kind picks
 * the amount field and the unit text shown next to the amount.
 */
package app.task.item

import app.binding.ItemIntegralRecordBinding
import app.task2.TaskRecordList.TaskRecordData
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import com.mileno.book.R
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

class IntegralItemBinder(private val integralType: String) :
    ItemViewBindingProvider<ItemIntegralRecordBinding, TaskRecordData>() {

    override fun bindItem(holder: BindingHolder<ItemIntegralRecordBinding>, vb: ItemIntegralRecordBinding, item: TaskRecordData, position: Int) {
        vb.tvContent.text = item.content
        // A positive `createTime` is taken as seconds and scaled to milliseconds for formatting;
        // zero or negative falls back to the raw `createDate` string.
        val time = if (item.createTime > 0) TimeUtils.millis2String(item.createTime * 1_000) else item.createDate
        vb.tvTime.text = time
        // Only positive amounts get a plus sign, so 5 shows "+5", while -3 shows "-3" and 0 shows
        // "0".
        val value =
            if (getAmount(item) > 0) "+${getAmount(item)}" else getAmount(item).toString()
        // A unit string resource is appended only for "midou" and "book"; "vipday" and unknown
        // kinds get no unit.
        vb.tvAmount.text = value +
            when (integralType) {
                "midou" -> StringUtils.getString(R.string.xb_coin)
                "book" -> StringUtils.getString(R.string.xb_shupiao)
                "vipday" -> ""
                else -> ""
            }
    }

    /**
     * An unknown `integralType` yields 0, so such rows always read "0" with no unit.
     */
    private fun getAmount(item: TaskRecordData) =
        when (integralType) {
            "midou" -> item.midou
            "book" -> item.ticket
            "vipday" -> item.vipday
            else -> 0
        }
}
