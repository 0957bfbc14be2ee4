/*
 * Handles two observed events, chosen by the type fixed at construction. Type 0 passes a raw
 * chapter id from the local reader to a runnable posted on its reader view. Any other type
 * launches the Midou update coroutine after a withdrawal succeeds.
 */
package app.observers;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityLocalReader;

import app.event.RawCidEvent;
import app.measurement.CoroutineLauncher;
import app.util.Checks;
import app.writer.MidouFragment;
import app.writer.MidouUpdateCoroutine;
import app.writer.WithdrawSuccessEvent;

public final class ReaderTitleObserver implements Observer {
    public final int type;
    public final Object owner;

    public ReaderTitleObserver(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseReaderActivity activityLocalReader = (ActivityLocalReader) this.owner;
                RawCidEvent rawCidEvent = (RawCidEvent) obj;
                int defaultIndex = ActivityLocalReader.DEFAULT_INDEX;
                Checks.checkParameter(activityLocalReader, "this$0");
                String str = rawCidEvent.cid;
                // Posting to readerView runs the runnable later on the view's message queue. It is
                // built with the activity, the event's cid and 1.
                activityLocalReader.getBinding().readerView.post(new androidx.browser.trusted.d_2(activityLocalReader, str, 1));
                return;
            default:
                MidouFragment midouFragment = (MidouFragment) this.owner;
                WithdrawSuccessEvent withdrawSuccessEvent = (WithdrawSuccessEvent) obj;
                int midouIndex = MidouFragment.DEFAULT_INDEX;
                Checks.checkParameter(midouFragment, "this$0");
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(midouFragment), null, 0, new MidouUpdateCoroutine(midouFragment, null), 3, null);
                return;
        }
    }
}
