/*
 * Turns a tap on a catalog row in the reader drawer into opening that chapter. It closes the
 * drawer first and translates the row position when the catalog is shown in reverse order.
 */
package app.listener2;

import android.view.View;
import android.widget.AdapterView;

import com.frame.reader.ui.ReaderDrawerBinder;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderItemClickListener implements AdapterView.OnItemClickListener {

    public final ReaderDrawerBinder owner;

    public ReaderItemClickListener(ReaderDrawerBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        ReaderDrawerBinder owner = this.owner;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.listener.closeDrawer();
        if (!owner.readerConfig.reverseOrder) {
            owner.readerData.openChapter(position);
            return;
        }

        // Reversed catalog: map the clicked row back to the chapter index
        int size = ((owner.readerData.chapterList.size() - 1) * 1) - (1 * position);
        // With 10 chapters, row 2 gives 9 - 2 = 7; a negative result falls back to chapter 0.
        if (size < 0) {
            owner.readerData.openChapter(0);
            owner.getSortState().selectedIndex = "0";
            return;
        }
        owner.readerData.openChapter(size);
        owner.getSortState().selectedIndex = String.valueOf(size);
    }
}
