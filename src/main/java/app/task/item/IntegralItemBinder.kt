package app.task.item

import app.binding.ItemIntegralRecordBinding
import app.task2.TaskRecordList.TaskRecordData
import binder.ViewBindingItemBinder
import c0.c0_2
import c0.f0_2
import com.mileno.book.R

class IntegralItemBinder(private val integralType: String) :
    ViewBindingItemBinder<TaskRecordData, ItemIntegralRecordBinding>() {

    override fun onBind(vb: ItemIntegralRecordBinding, item: TaskRecordData, position: Int) {
        vb.tvContent.text = item.content
        val time = if (item.createTime > 0) f0_2.c(item.createTime * 1_000) else item.createDate
        vb.tvTime.text = time
        val value =
            if (getAmount(item) > 0) "+${getAmount(item)}" else getAmount(item).toString()
        vb.tvAmount.text = value +
            when (integralType) {
                "midou" -> c0_2.a(R.string.xb_coin)
                "book" -> c0_2.a(R.string.xb_shupiao)
                "vipday" -> ""
                else -> ""
            }
    }

    private fun getAmount(item: TaskRecordData) =
        when (integralType) {
            "midou" -> item.midou
            "book" -> item.ticket
            "vipday" -> item.vipday
            else -> 0
        }
}
