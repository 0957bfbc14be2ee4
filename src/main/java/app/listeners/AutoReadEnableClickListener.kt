/*
 * Click handler that closes the footer dialog if there is one, starts auto reading at the stored
 * speed on the reader's page view, and shows a toast.
 */
package app.listeners

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.reader.ReaderSettings
import app.ui.binding.ReaderFooterBinding
import app.ui.ToastUtils2

internal class AutoReadEnableClickListener(
    private val dialog: NiceDialogFragment<ReaderFooterBinding>?,
    private val owner: ReaderSettingsHolder,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog?.dismiss()
        owner.reader.mPageView.pageView.apply {
            startAutoRead(ReaderSettings.getAutoReadSpeed())
        }
        ToastUtils2.showToast("已开启自动阅读")
    }
}
