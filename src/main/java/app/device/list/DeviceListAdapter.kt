/*
 * Fills one InfoRowBinding row per DeviceInfoBean with a platform icon, device type and client
 * lines, and a current or offline marker on text1 whose taps reach itemClickListener only for
 * devices that are not current.
 */
package app.device.list

import com.mileno.book.R
import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import app.device.info.DeviceInfoBean
import app.ui.binding.InfoRowBinding
import bindingadapter.BaseBindingAdapter
import viewbinding.ext.getBindingString

@SuppressLint("SetTextI18n")
class DeviceListAdapter(
    val itemClickListener: (DeviceInfoBean) -> Unit
) : BaseBindingAdapter() {


    override fun convert(viewBinding: ViewBinding, item: Any, position: Int) {
        //装载
        val binding = viewBinding as InfoRowBinding
        item as DeviceInfoBean
        // Only phoneType 1 counts as Android; any other value, such as 0 or 2, is shown as iOS
        // with the Apple logo.
        val isA = item.phoneType == 1
        val deviceType = if (isA) "Android" else "iOS"
        //icon
        binding.icon.setImageResource(
            if (isA) R.mipmap.ic_logo_android else R.drawable.ic_logo_apple
        )
        //设备型号
        binding.text3.text = binding.getBindingString(R.string.device_type) + ": $deviceType"
        //客户端
        binding.text2.text =
            binding.getBindingString(R.string.client) + ": ${item.clientType} - $deviceType ${item.clientOs}"
        //是否为当前设备
        val isCurrent = item.current == 1
        binding.text1.isSelected = isCurrent
        binding.text1.setText(if (isCurrent) R.string.current else R.string.offLine)
        //点击事件
        binding.text1.setOnClickListener {
            // With current = 1 the tap does nothing; with current = 0 the item goes to the
            // listener.
            if (!isCurrent) itemClickListener(item)
        }
    }
}
