/*
 * Routes Observer updates by kind to four kinds of owner: the find-circle list, a topic's collect
 * icon, the home screen's tab selection, and a coin page's balance text. Each branch casts both
 * the owner and the value to the types it expects, so the kind chosen at construction must fit
 * both. The home-tab branch also finishes every other open activity before it moves the tab pager.
 */
package app.bookfind.circle;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.mileno.book.common.home.ActivityHome;
import com.mileno.book.common.home.HomeTab;

import app.events.HomeTabSelectEvent;
import app.money.CoinTabsFragment;
import app.user.UserInfoBean;
import app.topic.TopicDetailFragment;
import adapter.MultiTypeAdapter;
import adapter.NullSafeList;
import me.wcy.common.widget.pager.CustomTabPager;

// 按 kind 分派的通用观察者
public final class TabListObserver<T> implements Observer<T> {

    /**
     * Kinds 0, 1 and 2 have their own branches; any other value goes to the CoinTabsFragment
     * branch.
     */
    public final int kind;

    public final Object owner;

    public TabListObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                final FragmentFindCircle fragment = (FragmentFindCircle) owner;
                final NullSafeList data = (NullSafeList) t;
                // A null list only shows the error view; the refresh-finishing calls below run
                // only when the data is not null.
                if (data == null) {
                    fragment.showError(null);
                } else {
                    if (!data.isEmpty()) {
                        final MultiTypeAdapter adapter = fragment.getAdapter();
                        adapter.items.clear();
                        adapter.items.addAll(data);
                        adapter.notifyDataSetChanged();
                        // The controller receives the item count, for example 20 for a 20-item
                        // list.
                        fragment.getRefreshController().onDataLoaded(data.size());
                        fragment.showContent();
                    } else {
                        fragment.showEmpty(null);
                    }
                    // Both the controller's layout and the fragment's own refresh layout are told
                    // the refresh is over, for empty and non-empty data alike.
                    fragment.getRefreshController().getSmartRefreshLayout().finishRefresh();
                    fragment.getRefreshLayout().finishRefresh();
                }
                break;
            case 1:
                final TopicDetailFragment fragment2 = (TopicDetailFragment) owner;
                final Boolean isShowTopic = (Boolean) t;
                // The Boolean value is unboxed straight into the collect icon's selected state.
                fragment2.getBinding().ivCollect.setSelected(isShowTopic);
                break;
            case 2:
                final ActivityHome activityHome = (ActivityHome) owner;
                final HomeTabSelectEvent event = (HomeTabSelectEvent) t;
                // 执行派发
                if (HomeTab.Companion.getALL_TABS().contains(event.getTab())) {
                    for (final Activity act : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
                        // The check compares exact classes, so a subclass of ActivityHome would be
                        // finished as well.
                        if (!act.getClass().equals(ActivityHome.class)) {
                            act.finish();
                            // Passing 0 for both animations closes each activity without a
                            // transition.
                            act.overridePendingTransition(0, 0);
                        }
                    }
                    final CustomTabPager tabPager = activityHome.tabPager;
                    if (tabPager != null) {
                        final int index = HomeTab.Companion.getALL_TABS().indexOf(event.getTab());
                        // The position is recorded even when the pager is not attached; for
                        // example, the third tab in ALL_TABS gives index 2. Only an attached pager
                        // moves its tabs and ViewPager right away, using the pager's own
                        // smoothScroll setting.
                        tabPager.currentPosition = index;
                        if (tabPager.isAttached) {
                            tabPager.select(index);
                            tabPager.viewPager.setCurrentItem(index, tabPager.smoothScroll);
                        }
                    }
                }
                break;
            default:
                final CoinTabsFragment fragment3 = (CoinTabsFragment) owner;
                final UserInfoBean info = (UserInfoBean) t;
                // A null UserInfoBean passes null text, which clears the balance view.
                fragment3.getViewBinding().tvMidou.setText(info == null ? null : String.valueOf(info.getTotalMidouValue()));
                break;
        }

    }
}
