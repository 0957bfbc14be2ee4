/*
 * Click handler with two behaviours chosen by type. Type 0 marks a search result book as status
 * "1", launches an update job when the book has an id, and refreshes the result list. Any other
 * type shows a message dialog on the welcome activity that cannot be cancelled. Its negative
 * button goes to an exit handler and its positive button only dismisses.
 */
package app.search.bookstore;

import android.view.View;

import com.mileno.book.common.bookstore.search.provider.SearchResultProvider;
import com.mileno.book.common.home.ActivityWelcome;
import com.qq.e.R;

import app.dialog.MessageDialog;
import app.dialog.NiceDialogFragment;
import app.home.DismissClickListener;
import app.home.WelcomeExitClickListener;
import app.measurement.CoroutineLauncher;

import book.detail2.BookDetailData;

public final class SearchResultClickListener implements View.OnClickListener {
    /**
     * What first and second hold depends on type: a book and a result provider for 0, otherwise
     * the welcome activity and a dialog fragment; a mismatch throws ClassCastException.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public SearchResultClickListener(Object object, Object object2, int type) {
        this.type = type;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BookDetailData bookDetailData = (BookDetailData) this.first;
                SearchResultProvider searchResultProvider = (SearchResultProvider) this.second;
                bookDetailData.setStatus("1");
                if (bookDetailData.getBookId() != null) {
                    CoroutineLauncher.launch(searchResultProvider, null, 0, new BookUpdateJob(bookDetailData, null), 3, null);
                }
                // The list refreshes at once, without waiting for the job, so the new status shows
                // immediately; a book without an id is only changed locally.
                searchResultProvider.adapter.notifyDataSetChanged();
                return;
            }
        }
        ActivityWelcome activityWelcome = (ActivityWelcome) this.first;
        NiceDialogFragment niceDialogFragment = (NiceDialogFragment) this.second;
        MessageDialog messageDialog = new MessageDialog(activityWelcome, null);
        messageDialog.message = "\u60a8\u9700\u8981\u540c\u610f\u300a\u9690\u79c1\u534f\u8bae\u300b\uff0c\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528"
                + activityWelcome.getString(R.string.app_name) + "\u3002";
        messageDialog.cancelable = false;
        messageDialog.negativeText = "\u4e0d\u540c\u610f";
        messageDialog.negativeListener = new WelcomeExitClickListener(niceDialogFragment, activityWelcome);
        messageDialog.positiveText = "\u53bb\u540c\u610f";
        messageDialog.positiveListener = DismissClickListener.INSTANCE;
        messageDialog.show();
    }
}
