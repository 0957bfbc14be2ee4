/*
 * A single LiveData Observer class whose $id selects the fragment it serves. INSTANCE holds that
 * fragment and is cast in each branch, so the id must match the fragment passed in. Id 0 binds
 * BookLabelData into a BookTagDetailFragment's rating, count and intro views. Any other id handles
 * a ProgressEvent for a BookStoreFragment by launching RecordReadHistoryJob in the fragment's
 * lifecycle scope.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.booklabel.BookLabelData;
import app.booklabel.BookLabelInfo;
import app.bookstore.ui.BookStoreFragment;
import app.bookstore.host.RecordReadHistoryJob;
import app.measurement.CoroutineLauncher;

import app.event.ProgressEvent;

import app.fragment.StatefulFragment;

import app.util.Checks;

public final class ObserverDispatch implements Observer {
    public final int $id;
    public final Object INSTANCE;

    public ObserverDispatch(StatefulFragment paramBaseFragment, int paramInt) {
        this.$id = paramInt;
        this.INSTANCE = paramBaseFragment;
    }

    @Override
    public final void onChanged(Object paramObject) {
        switch (this.$id) {
            // default is written before case 0. Java still matches 0 to its own case, and the
            // break stops the default branch from running on into the case 0 code.
            default:
                BookStoreFragment fragment = (BookStoreFragment)this.INSTANCE;
                ProgressEvent localProgressEvent = (ProgressEvent)paramObject;
                int k = BookStoreFragment.DEFAULT_INDEX;
                Checks.checkNotNull(fragment, "");
                // An event whose status is "0" is ignored. Any other status starts the job in the
                // fragment's lifecycle scope, so the job is cancelled when that lifecycle is
                // destroyed.
                if (!Checks.areEqual(localProgressEvent.status, "0"))
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new RecordReadHistoryJob(localProgressEvent, fragment, null), 3, null);
                break;
            case 0:
                BookTagDetailFragment bookTagDetailFragment = (BookTagDetailFragment)this.INSTANCE;
                BookLabelData bookLabelData = (BookLabelData)paramObject;
                int i = BookTagDetailFragment.DEFAULT_ORDER_TYPE;
                Checks.checkNotNull(bookTagDetailFragment, "");
                bookTagDetailFragment.getBinding().maxStarText.setText(String.valueOf(bookLabelData.getMaxStar()));
                // The rating bar shows half of maxStar, so a maxStar of 8 gives 4 stars.
                bookTagDetailFragment.getBinding().ratingBar.setRating(bookLabelData.getMaxStar() / 2);
                bookTagDetailFragment.getBinding().countText.setText(bookLabelData.getCount());
                TextView textView = bookTagDetailFragment.getBinding().labelText;
                BookLabelInfo bookLabelInfo = bookLabelData.getLabelInfo();
                // When there is no label info, the intro text is set to null.
                textView.setText(bookLabelInfo != null ? bookLabelInfo.getIntro() : null);
        }
    }
}
