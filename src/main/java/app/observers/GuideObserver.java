/*
 * Handles three kinds of observed update, chosen by the type fixed at construction. Type 0 readies
 * the web reader when a chapter check arrives, restarting the load if needed and showing a
 * one-time guide image. Type 1 pushes a book list's current value into its shared view model. Any
 * other type shows a topic detail message in a simple dialog.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityWebReader;

import adsdk.util.AdUtils;
import app.book.BookListFragment;
import app.cache3.CacheStores;
import app.event.CheckedCidEvent;
import app.topic.TopicDetailFragment;
import app.util.Checks;
import app.util2.ViewUtils;
import app.widget.DialogHelper;

public final class GuideObserver implements Observer {
    public final int type;
    public final Object owner;

    public GuideObserver(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean hasText = false;
        switch (this.type) {
            case 0:
                ActivityWebReader activityWebReader = (ActivityWebReader) this.owner;
                CheckedCidEvent checkedCidEvent = (CheckedCidEvent) obj;
                int defaultIndex = ActivityWebReader.DEFAULT_INDEX;
                Checks.checkParameter(activityWebReader, "this$0");
                // A load state of 1 restarts loading before the view model is marked ready. Other
                // load states leave the controller as it is.
                if (activityWebReader.getReaderController().loadState == 1) {
                    activityWebReader.getReaderController().startLoad();
                }
                activityWebReader.getReaderViewModel().ready = true;
                // The guide image appears only while the KEY_SHOW_READER_GUIDE flag in the home
                // cache reads false. Once it is true, this branch only marks the reader ready.
                if (!CacheStores.INSTANCE.getHomeV1().getBoolean("KEY_SHOW_READER_GUIDE")) {
                    activityWebReader.getBinding().ivGuide.setImageResource(2131231455);
                    View guideView = activityWebReader.getBinding().ivGuide;
                    Checks.checkValue(guideView, "viewBinding.ivGuide");
                    guideView.setVisibility(0);
                    // Clicks on the guide pass through a debounced listener to GuideClickHandler,
                    // which is built with this activity.
                    ViewUtils.setDebouncedClickListener(activityWebReader.getBinding().ivGuide, 0L, null, new GuideClickHandler(activityWebReader), 3);
                    return;
                }
                return;
            case 1:
                BookListFragment bookListFragment = (BookListFragment) this.owner;
                Integer num = (Integer) obj;
                int listIndex = BookListFragment.DEFAULT_INDEX;
                Checks.checkParameter(bookListFragment, "this$0");
                // Only an active list copies its current value into the shared view model. An
                // inactive list ignores the update.
                if (bookListFragment.active) {
                    bookListFragment.getSharedViewModel().value.setValue(bookListFragment.currentValue.getValue());
                    return;
                }
                return;
            default:
                TopicDetailFragment topicDetailFragment = (TopicDetailFragment) this.owner;
                String str = (String) obj;
                int initialIndex = TopicDetailFragment.INITIAL_INDEX;
                Checks.checkParameter(topicDetailFragment, "this$0");
                // Null and empty strings show no dialog. For example, "" leaves hasText false and
                // the branch returns.
                if (str != null && str.length() > 0) {
                    hasText = true;
                }
                if (hasText) {
                    Checks.checkValue(str, "it");
                    // The message is shown as given. Only the button label passes through
                    // AdUtils.translateText.
                    DialogHelper.showSimpleDialogFragment$default(topicDetailFragment, null, str, false, AdUtils.translateText("我知道了"), null, 42);
                    return;
                }
                return;
        }
    }
}
