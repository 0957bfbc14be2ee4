/*
 * Shows the user's ticket balances, two record tabs and a rules dialog. onLazyCreate builds the
 * pager, wires the buttons and calls loadTicketData. loadTicketData fills the balance texts and
 * caches the rules in ruleText, and showRuleDialog only opens once that text is set. The retry
 * hook and the ReloadCallback passed to the charge page both rerun loadTicketData, so balances
 * refresh when either fires.
 */
package app.money

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import c0.colorRes
import c0.stringRes
import com.mileno.book.common.usercenter.UserApi
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import me.wcy.common.widget.pager.TabLayoutPager
import app.binding.DialogBookTicketRuleBinding
import app.binding.FragmentBookTicketBinding
import app.click.createDialog
import await.execute2
import app.cache3.AppSettings
import viewbinding.ext.ViewBindingLazy

class BookTicketFragment : BaseFragment() {

    /**
     * Assigned in onLazyCreate; reading it before then throws.
     */
    lateinit var pager: TabLayoutPager
    val viewBinding: FragmentBookTicketBinding by ViewBindingLazy(FragmentBookTicketBinding::class, { layoutInflater })
    /**
     * Stays empty until rules load, which keeps showRuleDialog from opening a blank dialog.
     */
    var ruleText = ""

    override fun getLoadingTargetView(): View = viewBinding.llContent

    override fun onRetry() {
        loadTicketData()
    }

    override fun createContentView() = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        pager = TabLayoutPager(lifecycle, childFragmentManager, viewBinding.viewPage2, viewBinding.tabLayout)
        // Each record tab reads its type from arguments: 1 for the first tab and 2 for the second.
        pager.addPage(BookTicketRecordFragment().apply {
            arguments = Bundle().apply { putInt("type", 1) }
        }, stringRes(2131821257))
        pager.addPage(
            BookTicketRecordFragment().apply {
                arguments = Bundle().apply { putInt("type", 2) }
            }, stringRes(2131821557))
        pager.bindPager()

        viewBinding.ruleBtn.setOnClickListener { showRuleDialog() }
        viewBinding.chargeBtn.setOnClickListener { jumpChargePage(EnumPayFrom.ShuPiao, ReloadCallback(this)) }
        loadTicketData()
    }

    fun loadTicketData() {
        lifecycleScope.launch {
            // Content is shown before the request; when execute2 yields null, the coroutine stops
            // and earlier texts stay in place.
            showContent()
            val data = UserApi.getUserTicket().execute2() ?: return@launch
            viewBinding.ticket.text = data.ticket
            viewBinding.giftTicket.text = data.giftTicket
            viewBinding.giftTicketRecharge.text = data.rechargeGiftTicket
            // Null or empty rules leave ruleText unchanged, so a value from an earlier load
            // survives; each rule is followed by a newline.
            data.rules?.takeIf { it.isNotEmpty() }?.let { rules ->
                ruleText = buildString { rules.forEach { append(it).append("\n") } }
                // 规则说明只自动弹出一次
                if (!AppSettings.prefs.contains("KEY_SHOW_SHUPIAO_DIALOG")) {
                    // Only the key's presence marks the dialog as shown, not its stored 0; it is
                    // written after showing, so later loads skip the automatic popup.
                    showRuleDialog()
                    AppSettings.prefs.put("KEY_SHOW_SHUPIAO_DIALOG", 0)
                }
            }
        }
    }

    fun showRuleDialog() {
        if (ruleText.isNotEmpty())
            createDialog(DialogBookTicketRuleBinding::class.java).apply {
                options { it.animationStyle = 2131887269 }
                // The close icon and the confirm button both only dismiss; the text view scrolls
                // so a long rule list stays readable.
                onViewBound = { binding, baseNiceDialog ->
                    binding.imgClose.setColorFilter(colorRes(2131099737))
                    binding.imgClose.setOnClickListener { baseNiceDialog.dismiss() }
                    binding.confirmBtn.setOnClickListener { baseNiceDialog.dismiss() }
                    binding.ruleTx.movementMethod = ScrollingMovementMethod.getInstance()
                    binding.ruleTx.text = ruleText
                }
            }.showInFragment(this@BookTicketFragment)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
