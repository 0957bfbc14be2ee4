/*
 * Fills the gift dialog once its view binding is ready. The title shows the user's totals. A
 * BookGiftProvider, wired to a click callback, renders the gift list in a multi-type adapter. The
 * first gift starts out selected, and the two bottom buttons share that provider so their actions
 * can read the current choice.
 */
package ui.click

import androidx.fragment.app.FragmentActivity
import app.binding.GiftDialogBinding
import app.book2.BookGiftWrapper
import app.dialog.ViewBindingDialogFragment
import app.usercenter.UserCenter
import app.ui.util.toAnyList
import com.frame.reader.ui.provider.BookGiftProvider
import com.mileno.book.R
import adapter.MultiTypeAdapter
import adapter.NullSafeList

class BookGiftDialogBinder(
    private val source: BookGiftWrapper,
    private val presenter: GiftDialogHelper,
    private val activity: FragmentActivity
) :Function2<GiftDialogBinding, ViewBindingDialogFragment<GiftDialogBinding>, Unit> {
    override fun invoke(
        binding: GiftDialogBinding,
        self: ViewBindingDialogFragment<GiftDialogBinding>
    ) {
        // Throws if no user info has been loaded yet.
        val userInfo = UserCenter.userInfoLiveData.value!!
        // Built as title label, "：", total value plus unit label, "/", ticket count plus gift
        // label.
        binding.titleText.text =
            self.getString(R.string.label_gift_title) + "：" + userInfo.getTotalMidouValue() + self.getString(
                R.string.label_unit_gift
            ) + "/" + userInfo.getTotalTicketNumber() + self.getString(R.string.label_gift)
        binding.closeButton.setOnClickListener(MenuClickListener(self, 0))
        val giftProvider = BookGiftProvider()
        val adapter = MultiTypeAdapter<Any>(NullSafeList())
        // The callback holds both the provider and the adapter, so a tap can change the selection
        // and refresh the list.
        giftProvider.clickListener = GiftItemCallback(giftProvider, adapter)
        adapter.register(BookGiftWrapper.BookGiftData::class.java, giftProvider)
        // An empty gift list leaves the selected id as an empty string.
        giftProvider.selectedId = source.list.getOrNull(0)?.id ?: ""
        val firstGift = source.list.getOrNull(0)
        binding.recyclerView.adapter = adapter
        val list = source.list.toAnyList()
        // Clears and refills the items, then redraws the whole list.
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()

        binding.rightButton.setOnClickListener(GiftDialogClickListener(presenter, activity, giftProvider, self))
        binding.leftButton.setOnClickListener(DialogActionListener(presenter, activity, giftProvider, self))
    }
}
