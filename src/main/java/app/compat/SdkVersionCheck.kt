/*
 * Reports whether the device's API level is below a given value.
 */
package app.compat

import android.os.Build
import app.sdk.BaseSdkCheck

class SdkVersionCheck : BaseSdkCheck() {
    override fun isSdkBelow(sdk: Int): Boolean {
        return Build.VERSION.SDK_INT < sdk
    }
}
