package app.account

import app.device.info.DeviceInfoBean
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserCenterApi

/**
 * Removes [device] from the account (its logins end) once the user has confirmed: the list loads
 * again on success, else the server's message shows.
 */
suspend fun unbindDevice(fragment: DeviceManageFragment, device: DeviceInfoBean) {
    fragment.setLoading(true)
    val result = ApiCaller.request { UserCenterApi.get().unbindImei(device.id) }
    fragment.finishLoad()
    if (result.isSuccess()) fragment.refresh() else ToastUtils2.showToast(result.msg)
}
