/*
 * Lets the user enter a settlement bank card, either a new one or an existing one passed in under
 * "bank_card". The bank type comes back from a routed bank list and is stored in bank. Name and
 * number are read from the edit fields. When arguments are present, onLoadData fills every field
 * and bank before the user edits. On confirm, bank must be set; the coroutine then calls
 * addBankCard when no card was passed and editBankCard otherwise.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.base.BaseLoadFragment
import viewbinding.ext.ViewBindingLazy
import com.alibaba.android.arouter.facade.annotation.Route
import app.binding.FragmentWriterBankCardBinding
import adsdk.util.AdUtils
import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import kotlinx.coroutines.launch
import router.RouteBuilder
import writer.WriterBankData as BankCardData
import writer.WriterBankType as BankType

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_writer_bank_card")
class BankCardFragment : BaseLoadFragment() {

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reads the argument once and caches it; it is null when there are no arguments or no
     * "bank_card" entry, and that null is what selects add mode on confirm.
     */
    val argsLazy: Lazy<BankCardData?> = lazy {
        arguments?.getParcelable<BankCardData>("bank_card") as? BankCardData
    }

    val bindingLazy = ViewBindingLazy(FragmentWriterBankCardBinding::class, { layoutInflater })
    val binding inline get() = bindingLazy.value
    /**
     * Set either by the bank-list result or by the prefill in onLoadData; confirm refuses to
     * proceed while it is null.
     */
    var bank: BankType? = null

    override fun onInitViews() {
        // The bank list hands back the chosen type under "bank_type".
        binding.typeButton.setOnClickListener {
            RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_bank_list")
                .withInt("KEY_EXTRA", Int.MIN_VALUE).navigateForResult(activity) { result ->
                    result.data?.getParcelableExtra<BankType>("bank_type")?.let {
                        bank = it
                        binding.typeText.text = it.bank_name
                    }
                }
        }
        binding.confirmButton.setOnClickListener {
            // With no bank chosen, the Elvis branch shows the toast and leaves the listener, so no
            // coroutine is launched.
            val chosen = bank ?: return@setOnClickListener ToastUtils2.show("请选择银行")
            // Name and number are only trimmed; empty values are not rejected before the add or
            // edit call.
            val name = binding.nameEdit.text.toString().trim()
            val number = binding.numberEdit.text.toString().trim()
            // A card handed in is edited; otherwise a new one is added.
            lifecycleScope.launch {
                if (argsLazy.value == null) addBankCard(chosen, number, name) else editBankCard(chosen, number, name)
            }
        }
    }

    override fun onLoadData() {
        super.onLoadData()
        argsLazy.value?.also { data ->
            bank = data.bank_type
            // Reads the field just assigned, so a card without a bank_type leaves the text null
            // and confirm still blocked.
            binding.typeText.text = bank?.bank_name
            binding.numberEdit.apply {
                setText(data.bank_no)
                // Puts the cursor after the prefilled text.
                setSelection(length())
            }
            binding.nameEdit.apply {
                setText(data.bank_name)
                setSelection(length())
            }
        }
    }

    override fun getPageTitle(): String = AdUtils.convertLanguage("结算银行卡")

    override fun createContentView(
        context: Context
    ): View = binding.root

    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true

}
