/*
 * An androidx lifecycle Observer that reacts to each new value by kind. Kind 0 shows the reader's
 * removed-book error. Kind 1 moves a search screen's pager to the emitted page. Any other kind
 * shows or hides a settings screen's logout button depending on whether a user bean arrived. The
 * constructor accepts any BaseActivity, but each branch casts target to one concrete activity, so
 * kind must match the activity passed in.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.event.MarkerEvent;
import app.user.UserInfoBean;

import com.frame.reader.ui.ActivityNetReader;
import com.mileno.book.common.bookstore.search.ActivitySearch;
import com.mileno.book.common.usercenter.settings.ActivitySetting;

import app.base.BaseActivity;

import shared.NullChecks;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(BaseActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        int visibility = 0;
        switch (kind) {
            case 0:
                ActivityNetReader activityNetReader = (ActivityNetReader) this.target;
                MarkerEvent markerEvent = (MarkerEvent) value;
                int readerMarker = ActivityNetReader.INIT_MARKER;
                NullChecks.checkNotNullParameter(activityNetReader, "this$0");
                // Every emission shows the same message, that the book has been taken off the
                // shelf, with an empty title and both flags false.
                activityNetReader.showError("", "该书籍已下架", false, false);
                return;
            case 1:
                ActivitySearch activitySearch = (ActivitySearch) this.target;
                Integer num = (Integer) value;
                int searchMarker = ActivitySearch.INIT_MARKER;
                NullChecks.checkNotNullParameter(activitySearch, "this$0");
                ViewPager2 viewPager2 = activitySearch.getViewBinding().viewPager;
                // A null page number fails this check before the pager is touched; passing false
                // as the second argument switches pages without a smooth scroll.
                NullChecks.checkNotNullExpressionValue(num, "it");
                viewPager2.setCurrentItem(num.intValue(), false);
                return;
            default:
                ActivitySetting activitySetting = (ActivitySetting) this.target;
                UserInfoBean userInfoBean = (UserInfoBean) value;
                int defaultIndex = ActivitySetting.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(activitySetting, "this$0");
                View view = activitySetting.getViewBinding().btnLoginOut;
                NullChecks.checkNotNullExpressionValue(view, "viewBinding.btnLoginOut");
                // A null bean sets the button to GONE (8); any non-null bean leaves it VISIBLE
                // (0).
                if (!(userInfoBean != null)) {
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
        }
    }
}
