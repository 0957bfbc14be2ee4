/*
 * Forwards every click, whatever view was pressed, to onBackPressed of the reader held by the
 * ReaderMenuController given at construction.
 */
package app.observers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressClickListener implements View.OnClickListener {
    public final /* synthetic */ ReaderMenuController owner;

    public BackPressClickListener(ReaderMenuController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ReaderMenuController this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.reader.onBackPressed();
    }
}
