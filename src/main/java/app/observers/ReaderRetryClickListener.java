/*
 * Retry action for the net reader: it reloads everything when no chapters exist and otherwise
 * reopens the current chapter.
 */
package app.observers;

import android.view.View;

import com.frame.reader.manager.ReaderManager;
import com.frame.reader.ui.ActivityNetReader;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderRetryClickListener implements View.OnClickListener {

    public final ActivityNetReader activity;

    @Override
    public final void onClick(View v) {
        ActivityNetReader this$0 = activity;
        int i = ActivityNetReader.CLASS_INIT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // With no chapters, the error view is set to GONE (8), the reader is reset and then handed
        // to ReaderManager to load again. The reset comes first so the load starts from a cleared
        // reader.
        if (this$0.getReader().chapters.isEmpty()) {
            View root = this$0.getErrorBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "errorBinding.root");
            root.setVisibility(8);

            this$0.getReader().reset();
            ReaderManager.INSTANCE.load(this$0.getReader());
        } else {
            this$0.getReader().openChapter(this$0.getReader().currentChapter);
        }
    }

    public ReaderRetryClickListener(ActivityNetReader activityNetReader) {
        this.activity = activityNetReader;
    }
}
