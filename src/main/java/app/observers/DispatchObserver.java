/*
 * Dispatches observed values to one of three owners, chosen by the type given at construction.
 * Type 0 makes the web reader restore its reading state on a position event. Type 1 finds the book
 * list's DisplayParams entry and sets it again in the adapter. Any other type handles update-state
 * events on the home screen. For a listed state, it finishes every other tracked activity and then
 * moves the home navigator to that state's tab.
 */
package app.observers;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityWebReader;
import com.mileno.book.common.home.ActivityHome;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ad2.DisplayParams;
import app.book.BookListFragment;
import app.bus.UpdateStateEvent;
import app.collection.CollectionUtils;
import app.event.PositionEvent;
import app.home.UpdateState;
import app.list.BaseListFragment;
import app.navigation.TabNavigator;
import app.ui.ActivityTracker;
import app.util.Checks;

public final class DispatchObserver implements Observer {
    public final int type;
    public final Object owner;

    public DispatchObserver(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ActivityWebReader activityWebReader = (ActivityWebReader) this.owner;
                PositionEvent positionEvent = (PositionEvent) obj;
                int defaultIndex = ActivityWebReader.DEFAULT_INDEX;
                Checks.checkParameter(activityWebReader, "this$0");
                // Every position event triggers the restore, whatever position it carries.
                activityWebReader.restoreReadState();
                return;
            case 1:
                BaseListFragment listFragment = (BookListFragment) this.owner;
                Integer num = (Integer) obj;
                int listIndex = BookListFragment.DEFAULT_INDEX;
                Checks.checkParameter(listFragment, "this$0");
                // Scans the adapter's items in order for the first DisplayParams. obj is reused to
                // hold the match, and it ends as null when the list has none.
                List<Object> list = listFragment.getAdapter().items;
                Checks.checkValue(list, "dataList");
                Iterator<Object> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (obj instanceof DisplayParams) {
                        break;
                    }
                }
                DisplayParams displayParams = (DisplayParams) obj;
                if (displayParams != null) {
                    int indexOf = list.indexOf(displayParams);
                    // Puts the found entry back at the index it already holds, so the list keeps
                    // its length and no other item moves.
                    listFragment.getAdapter().setItem(indexOf, displayParams);
                    return;
                }
                return;
            default:
                ActivityHome activityHome = (ActivityHome) this.owner;
                UpdateStateEvent stateEvent = (UpdateStateEvent) obj;
                int defaultTab = ActivityHome.DEFAULT_TAB;
                Checks.checkParameter(activityHome, "this$0");
                UpdateState updateState = UpdateState.EMPTY;
                // Only states listed in UpdateState.states act. Any other state returns at once,
                // since its index in that list would be -1.
                if (UpdateState.states.contains(stateEvent.state)) {
                    ActivityTracker activityTracker = ActivityTracker.instance;
                    List<Activity> activities = ActivityTracker.activities;
                    // Holds the shared activity list's lock while copying it. The loop then runs
                    // over the copy, so finish() calls do not walk the live list.
                    synchronized (activities) {
                        Iterator<Activity> iterator = ((AbstractList<Activity>) CollectionUtils.copy(activities)).iterator();
                        while (iterator.hasNext()) {
                            Activity activity = iterator.next();
                            // Compares by canonical class name, so every tracked activity except
                            // ActivityHome instances is finished.
                            if (!Checks.areEqual(activity.getClass().getCanonicalName(), ActivityHome.class.getCanonicalName())) {
                                activity.finish();
                            }
                        }
                    }
                    TabNavigator navigator = activityHome.navigator;
                    if (navigator != null) {
                        UpdateState targetState = stateEvent.state;
                        Objects.requireNonNull(targetState);
                        // The tab index is the state's position in states. For example, a state at
                        // position 2 selects tab 2 and page 2.
                        int tabIndex = UpdateState.states.indexOf(targetState);
                        navigator.currentIndex = tabIndex;
                        // When the navigator is not attached, only currentIndex is recorded, and
                        // neither the tab nor the pager changes.
                        if (navigator.attached) {
                            navigator.selectTab(tabIndex);
                            navigator.viewPager.setCurrentItem(tabIndex, navigator.smoothScroll);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
