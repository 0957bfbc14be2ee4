package listener

import android.view.View
import com.frame.reader.style.dialog.OpenVipUseStyleDialog
import com.frame.reader.style.dialog.PayClickHandler
import kotlin.jvm.internal.Ref
import vip.UserVipData.VipInfo

/** kind 3: the open-VIP dialog's pay button pays for the chosen VIP offer (PayClickHandler). */
class BuyClickListener(
    private val selected: Ref.ObjectRef<VipInfo>,
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> PayClickHandler(selected, target as OpenVipUseStyleDialog)()
        }
    }
}
