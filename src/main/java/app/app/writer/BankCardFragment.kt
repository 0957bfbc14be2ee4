package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.base.BaseLoadFragment
import viewbinding.ext.ViewBindingLazy
import com.alibaba.android.arouter.facade.annotation.Route
import app.binding.FragmentWriterBankCardBinding
import model.BankCardData
import model.BankType
import text.toLocaleText

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_writer_bank_card")
class BankCardFragment : BaseLoadFragment() {

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    val argsLazy: Lazy<BankCardData?> = lazy {
        // Null when the fragment has no arguments or "bank_card" is not a BankCardData; initData
        // then leaves every field blank.
        arguments?.getParcelable<BankCardData>("bank_card") as? BankCardData
    }

    val bindingLazy = ViewBindingLazy(FragmentWriterBankCardBinding::class, { layoutInflater })
    val binding inline get() = bindingLazy.value
    /**
     * Null until restored from the arguments; passed as-is to the bank chooser and to the add
     * call, so either may receive null.
     */
    var bank: BankType? = null

    override fun onInitViews() {
        binding.typeButton.setOnClickListener {
            toSearchChooseBank(bank, this)
        }
        binding.confirmButton.setOnClickListener {
            // Both inputs are trimmed before sending, and the card is always submitted with
            // freezed set to false.
            toFragmentCardAdd(
                binding.nameEdit.text.toStringTrim(),
                binding.numberEdit.text.toStringTrim(),
                bank,
                freezed = false,
            )
        }
    }

    override fun initData() {
        super.initData()
        argsLazy.value?.also { data ->
            bank = data.bankType
            binding.typeText.text = bank?.bankName
            binding.numberEdit.apply {
                setText(data.cardNumber)
                // Moves the cursor past the restored text, so typing appends to it.
                setSelection(length())
            }
            binding.nameEdit.apply {
                setText(data.holderName)
                setSelection(length())
            }
        }
    }

    override fun getPageTitle(): String = "结算银行卡".toLocaleText()

    override fun doCreateView(
        context: Context
    ): View = binding.root

    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true

}
