/*
 * Opens the chapter tapped in the drawer's chapter list, mapping the tapped row back to a chapter
 * index when the list is shown reversed.
 */
package app.observers;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class ReversibleItemClickListener implements AdapterView.OnItemClickListener {
    public final ReaderDrawerBinder outer;

    public ReversibleItemClickListener(ReaderDrawerBinder holder) {
        this.outer = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ReaderDrawerBinder outer = this.outer;
        Intrinsics.checkNotNullParameter(outer, "this$0");

        // The drawer is dismissed before the chapter opens.
        outer.listener.dismiss();

        if (!outer.state.reversed) {
            outer.bookInfo.openChapter(position);
        } else {
            // 倒序显示时换算回原始位置
            int newPosition = outer.bookInfo.chapters.size() + -1 + -position;
            if (newPosition < 0) {
                outer.bookInfo.openChapter(0);
                outer.getMenuAdapter().selectedIndex = "0";
            } else {
                outer.bookInfo.openChapter(newPosition);
                outer.getMenuAdapter().selectedIndex = String.valueOf(newPosition);
            }
        }
    }
}
