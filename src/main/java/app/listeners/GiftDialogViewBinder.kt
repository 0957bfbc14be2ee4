/*
 * The binder runs once the dialog's view is bound, and GiftDialogDismissAction serves as its close
 * callback. The gift provider holds the current selection, and the click callback registered on it
 * can act on it. Both send buttons read giftProvider.selectedId when tapped, not when the dialog
 * is bound, so they send whatever is selected at that moment.
 */
package app.listeners

import androidx.fragment.app.FragmentActivity
import app.binding.GiftDialogBinding
import app.book2.BookGiftWrapper
import app.dialog.NiceDialogFragment
import app.ui.util.toAnyList
import app.usercenter.UserCenter
import app.util2.setDebouncedClickListener
import com.frame.reader.ui.provider.BookGiftProvider
import com.mileno.book.R
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import adapter.OnItemClickListener

/**
 * Binds the gift dialog that SendGiftDialog shows: the balance line, the gift list (first gift
 * preselected) and the two send buttons, which send the selected gift as type 0 or 1 and close
 * the dialog on success.
 */
class GiftDialogViewBinder(
    private val source: BookGiftWrapper,
    private val sender: SendGiftDialog,
    private val activity: FragmentActivity
) : (GiftDialogBinding, NiceDialogFragment<GiftDialogBinding>) -> Unit {
    override fun invoke(binding: GiftDialogBinding, dialog: NiceDialogFragment<GiftDialogBinding>) {
        // The user info must already be loaded, since a null value throws here.
        val userInfo = UserCenter.userInfoLiveData.value!!
        // The title joins a label, the total coins with their unit, a slash, and the total tickets
        // with their label.
        binding.titleText.text = dialog.getString(R.string.label_gift_title) + "：" + userInfo.getTotalMidouValue() +
            dialog.getString(R.string.label_unit_gift) + "/" + userInfo.getTotalTicketNumber() + dialog.getString(R.string.label_gift)
        binding.closeButton.setDebouncedClickListener(block = DismissAction(dialog))
        val giftProvider = BookGiftProvider()
        val adapter = MultiTypeAdapter<Any>(NullSafeList())
        @Suppress("UNCHECKED_CAST")
        giftProvider.clickListener = ItemSelectCallback(giftProvider, adapter, 0) as OnItemClickListener<BookGiftWrapper.BookGiftData>
        adapter.register(BookGiftWrapper.BookGiftData::class.java, giftProvider)
        // This is set before the rows are added and bound, so the first row draws as selected; an
        // empty list preselects nothing.
        giftProvider.selectedId = source.list.getOrNull(0)?.id ?: ""
        binding.recyclerView.adapter = adapter
        adapter.items.clear()
        adapter.items.addAll(source.list.toAnyList())
        adapter.notifyDataSetChanged()
        binding.rightButton.setOnClickListener {
            // Both buttons pass the sender's giftId and the selected gift's id, and differ only in
            // type: this button sends 0, the left one sends 1.
            sender.sendGift(activity, sender.giftId, giftProvider.selectedId, 0, DismissNiceAction(dialog))
        }
        binding.leftButton.setOnClickListener {
            sender.sendGift(activity, sender.giftId, giftProvider.selectedId, 1, DismissNiceAction(dialog))
        }
    }
}

/** Runs the caller's task when the gift dialog closes. */
class GiftDialogDismissAction(private val task: (() -> Unit)?) : (NiceDialogFragment<GiftDialogBinding>) -> Unit {
    /**
     * A null task makes the close do nothing more.
     */
    override fun invoke(dialog: NiceDialogFragment<GiftDialogBinding>) {
        task?.invoke()
    }
}
