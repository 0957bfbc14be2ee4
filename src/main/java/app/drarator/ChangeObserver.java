/*
 * LiveData observer whose action code picks how the target and the emitted value are cast. With
 * action 0 the target is a WanJieFragment and the value a list that refills its adapter. With any
 * other action the target is an ActivityHome, which relaunches itself with its own intent and a
 * custom transition.
 */
package app.drarator;

import android.content.Intent;

import androidx.lifecycle.Observer;

import adapter.MultiTypeAdapter;
import adapter.NullSafeList;

import app.events.ReadingProgressEvent;

import com.mileno.book.common.home.ActivityHome;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import refreshlist.BaseRefreshListFragment;

public final class ChangeObserver<T> implements Observer<T> {
    public final int action;
    public final Object target;

    public ChangeObserver(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch(this.action) {
            case 0:
                BaseRefreshListFragment instance = (WanJieFragment)this.target;
                ArrayList it = (NullSafeList)t;
                int offset = WanJieFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A non-empty list replaces every adapter item, redraws the list, resets paging to
                // page 0 and shows the content. An empty list leaves the old items in place and
                // shows the empty view.
                if (true ^ it.isEmpty()) {
                    MultiTypeAdapter adapter = instance.getAdapter();
                    adapter.items.clear();
                    adapter.items.addAll(it);
                    adapter.notifyDataSetChanged();
                    // Paging restarts at 0 because the list now holds only the freshly delivered
                    // items.
                    instance.getController().setPage(0);
                    instance.showContent();
                } else {
                    instance.showEmptyView();
                }
                break;
            default:
                ActivityHome homeInstance = (ActivityHome)target;
                ReadingProgressEvent event = (ReadingProgressEvent)t;
                offset = ActivityHome.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeInstance, "this$0");
                // The activity's current intent is reused, so the relaunched activity gets the
                // same extras.
                Intent intent = homeInstance.getIntent();
                // 67141632 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(67141632);
                homeInstance.startActivity(intent);
                // The transition is set right after startActivity so that it applies to this
                // launch.
                homeInstance.overridePendingTransition(movenbr.reader.R.anim.anim_pre_activity_in,
                        movenbr.reader.R.anim.anim_pre_activity_out);
                break;
        }
    }
}
