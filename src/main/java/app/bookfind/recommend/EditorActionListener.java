/*
 * Lets the keyboard's editor action submit the search dialog by clicking its confirm button, so
 * both paths run the same confirm handler.
 */
package app.bookfind.recommend;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding.SearchBarBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBarBinding2 dialogBinding;

    public EditorActionListener(SearchBarBinding2 searchBarBinding2) {
        this.dialogBinding = searchBarBinding2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchBarBinding2 dialogBinding = this.dialogBinding;
        Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
        // Editor action 4 triggers the confirm button
        if (i == 4) {
            dialogBinding.confirmButton.callOnClick();
        }
        // Returning false leaves the event unconsumed, for this action code and every other.
        return false;
    }
}
