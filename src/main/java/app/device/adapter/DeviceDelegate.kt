/*
 * Fills a device row: a platform icon and label from phoneType, a details line from clientType and
 * clientOs, and a status view that is selected and relabelled when the device is current. A click
 * on the status view goes to an ItemClickListener holding the item, this delegate and that flag.
 */
package app.device.adapter

import android.annotation.SuppressLint
import app.binding.DeviceItemBinding
import app.device2.DeviceInfoBean
import app.ext.getString

/**
 * 设备列表项绑定
 *
 */
@SuppressLint("SetTextI18n")
class DeviceDelegate(
    val onItemClick: (DeviceInfoBean) -> Unit,
) : to.b<DeviceItemBinding, DeviceInfoBean>() {

    override fun c(
        binding: DeviceItemBinding,
        item: DeviceInfoBean,
        position: Int,
    ) {

        // 设备类型
        val clientType = if (item.phoneType == 1) "Android" else "iOS"
        // Only phoneType 1 counts as Android; every other value, 0 included, shows as iOS.
        binding.ivPlatform.setImageResource(if (item.phoneType == 1) 2131231081 else 2131231194)

        binding.tvPlatform.text =
            "${binding.getString(2131821371)}: $clientType"
        binding.tvDeviceInfo.text = "${binding.getString(2131821165)}: " +
            "${item.clientType} - $clientType ${item.clientOs}"

        val deviceCurrent = item.current == 1
        binding.tvStatus.apply {
            isSelected = deviceCurrent
            setText(if (deviceCurrent) 2131821148 else 2131821491)
            setOnClickListener(
                ItemClickListener(
                    deviceCurrent = deviceCurrent,
                    delegate = this@DeviceDelegate,
                    item = item
                )
            )
        }
    }

}
