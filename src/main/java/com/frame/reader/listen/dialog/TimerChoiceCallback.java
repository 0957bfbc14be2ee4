/*
 * Serves two callbacks, and what the two fields hold depends on which one is called. As an
 * EventStore function it gets a database and reports whether any stored event belongs to a given
 * context. As an item click listener it gets a chosen listen timer, starts it or opens the
 * custom-hours dialog, then closes the list dialog.
 */
package com.frame.reader.listen.dialog;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LifecycleOwnerKt;

import adapter.OnItemClickListener;
import app.binding.ListenTimerBinding;
import app.click.DialogFactory;
import app.dialog.ViewBindingDialogFragment;
import app.listen.session.SpeechTimer;
import app.listen.session.SpeechTimerData;
import com.frame.reader.manager.BookManager;
import encoding.PayloadEncoding;
import eventstore.EventStore;
import transport.EventContext;
import kotlin.jvm.internal.Intrinsics;

public final class TimerChoiceCallback implements OnItemClickListener, EventStore.Function {
    /**
     * Holds an EventContext for apply, or a ViewBindingDialogFragment for onItemClick.
     */
    public final Object niceDialog;
    /**
     * Holds an EventStore for apply, or a BookListenTimerDialog for onItemClick.
     */
    public final Object timerDialog;

    public TimerChoiceCallback(Object timerDialog, Object niceDialog) {
        this.timerDialog = timerDialog;
        this.niceDialog = niceDialog;
    }

    // Tells whether at least one stored event belongs to the given context.
    @Override
    public Object apply(Object obj) {
        EventStore helper = (EventStore) this.timerDialog;
        EventContext niceDialog = (EventContext) this.niceDialog;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        PayloadEncoding sharedValue = EventStore.ENCODING;
        // When the context has no stored id, false is returned without running the query.
        Long id = helper.getContextId(db, niceDialog);
        // The id is bound as a query argument, and LIMIT 1 stops at the first matching row;
        // EventStore.withCursor applies the mapping function to the cursor and its Boolean is
        // returned.
        return id == null ? Boolean.FALSE : (Boolean) EventStore.withCursor(helper.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{id.toString()}), androidx.media2.exoplayer.external.audio.b.a);
    }

    @Override
    public void onItemClick(int position, Object o) {
        BookListenTimerDialog timerDialog = (BookListenTimerDialog) this.timerDialog;
        ViewBindingDialogFragment niceDialog = (ViewBindingDialogFragment) this.niceDialog;
        SpeechTimerData data = (SpeechTimerData) o;
        Intrinsics.checkNotNullParameter(timerDialog, "this$0");
        Intrinsics.checkNotNullParameter(niceDialog, "$baseNiceDialog");
        BookManager instance = BookManager.INSTANCE;
        SpeechTimer speechTimer = instance.getFileStore().getTimerType();
        SpeechTimer selected = data.timer;
        // Choosing the timer already running does nothing, and the list dialog stays open.
        if (speechTimer != selected) {
            // The custom-hours choice does not start a timer here; it opens its own dialog over
            // the reader activity.
            if (selected == SpeechTimer.DIY_HOUR) {
                ViewBindingDialogFragment dialog = DialogFactory.createDialog(ListenTimerBinding.class);
                dialog.configure(DialogDismissConfigurer.INSTANCE);
                dialog.viewConverter = new TimerDialogBinder(timerDialog);
                dialog.showInActivity(timerDialog.reader);
            } else {
                // The timer is started in the reader's lifecycle scope.
                instance.getFileStore().startTimer(LifecycleOwnerKt.getLifecycleScope(timerDialog.reader), data.timer);
            }
            // The list dialog closes after either path.
            niceDialog.dismiss();
        }
    }
}
