/*
 * Reacts to item clicks in two adapters, picked by lambdaId. Branch 0 records the clicked gift's
 * id as the BookGiftProvider's selection and redraws the tag adapter. Any other id moves a
 * SelectableTagAdapter's selection to the clicked position and hands the EvnoVoCategory to the
 * onSelect function.
 */
package app.listeners;

import com.frame.reader.ui.provider.BookGiftProvider;
import app.book2.BookGiftWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import adapter.MultiTypeAdapter;
import adapter.OnItemClickListener;
import app.book.evnovo.EvnoVoCategory;
import qualedex.SelectableTagAdapter;

public final class ItemSelectCallback implements OnItemClickListener {
    public final int lambdaId;
    /**
     * The selection holder: a BookGiftProvider for id 0, a SelectableTagAdapter otherwise;
     * captured holds the adapter or the onSelect function.
     */
    public final Object owner;
    public final Object captured;

    public ItemSelectCallback(Object adapterHost, Object obj, int i) {
        this.lambdaId = i;
        this.owner = adapterHost;
        this.captured = obj;
    }

    @Override // t2.Callback2
    public final void onItemClick(int i, Object obj) {
        switch (this.lambdaId) {
            case 0:
                BookGiftProvider bookGiftProvider = (BookGiftProvider) this.owner;
                MultiTypeAdapter bookTagAdapter = (MultiTypeAdapter) this.captured;
                BookGiftWrapper.BookGiftData item = (BookGiftWrapper.BookGiftData) obj;
                Intrinsics.checkNotNullParameter(bookGiftProvider, "$provider");
                Intrinsics.checkNotNullParameter(bookTagAdapter, "$this_apply");
                bookGiftProvider.setSelectedId(item.getId());
                // notifyDataSetChanged rebinds every row, so the old selection mark is cleared and
                // the new one drawn in one pass.
                bookTagAdapter.notifyDataSetChanged();
                return;
            default:
                SelectableTagAdapter selectableTagAdapter = (SelectableTagAdapter) this.owner;
                Function1 function1 = (Function1) this.captured;
                EvnoVoCategory evnoVoCategory = (EvnoVoCategory) obj;
                Intrinsics.checkNotNullParameter(selectableTagAdapter, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$onSelect");
                // A click on the position already selected does nothing: no redraw and no
                // callback. For example, with 2 selected, clicking 2 returns at once; clicking 4
                // sets 4, refreshes the adapter, then calls onSelect.
                if (selectableTagAdapter.getSelected() != i) {
                    selectableTagAdapter.setSelected(i);
                    selectableTagAdapter.adapter.notifyDataSetChanged();
                    Intrinsics.checkNotNullExpressionValue(evnoVoCategory, "item");
                    function1.invoke(evnoVoCategory);
                    return;
                }
                return;
        }
    }
}
