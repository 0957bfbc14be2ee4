/*
 * Dispatches observed values to one of five reactions, chosen by the type code fixed at
 * construction; each reaction casts the target to the screen it updates. The network reader shows
 * a chapter-missing tip, the find-recommend screen sets itself refreshing, and the book store
 * manager opens a single-book group-move dialog. The coin exchange screen shows the ticket total,
 * and any other type reloads the writer chapter list. Event fields are read only where a branch
 * needs a tag, a book id or a total.
 */
package app.listener2;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;

import app.base.BaseRecyclerFragment;
import app.bookfind.recommend.FragmentFindRecommend;
import app.bookgroup.BookMoveGroupDialog;
import app.events.BookTagUpdateEvent;
import app.friend.FriendRefreshEvent;
import adsdk.util.AdUtils;
import app.money.CoinExchangeFragment;
import app.user.UserInfoBean;
import app.writer.ChapterRecoveredEvent;
import app.writer.WriterChapterListFragment;
import bookstore.manage.ClearBooksAction;
import app.bookstore.manage.FragmentBookStoreManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import refreshlist.BaseRefreshListFragment;

public final class ValueObserver<T> implements Observer<T> {
    public final int type;
    public final Object target;

    public ValueObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                ActivityNetReader activityNetReader = (ActivityNetReader) target;
                event.ValueEvent errorBean = (event.ValueEvent) value;
                int DEFAULT_CHAPTER_INDEX = ActivityNetReader.DEFAULT_CHAPTER_INDEX;
                Intrinsics.checkNotNullParameter(activityNetReader, "this$0");
                // The tip text is fixed, and both flags are true here, unlike the off-shelf tip.
                activityNetReader.showErrorTip("章节走丢了", "请尝试刷新或换源找回新章节哦", true, true);
                return;
            case 1:
                BaseRecyclerFragment baseRecyclerFragment = (FragmentFindRecommend) target;
                FriendRefreshEvent friendRefreshEvent = (FriendRefreshEvent) value;
                int INITIAL_POSITION = FragmentFindRecommend.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(baseRecyclerFragment, "this$0");
                // The event's contents are not read; each event sets the fragment refreshing.
                baseRecyclerFragment.setRefreshing(true);
                return;
            case 2:
                FragmentBookStoreManager fragmentBookStoreManager = (FragmentBookStoreManager) target;
                BookTagUpdateEvent bookTagUpdateEvent = (BookTagUpdateEvent) value;
                int DEFAULT_VALUE = FragmentBookStoreManager.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragmentBookStoreManager, "this$0");
                // Only events tagged with this manager's class open the dialog, so tag updates
                // meant for other screens are ignored here.
                if (Intrinsics.areEqual(bookTagUpdateEvent.tag, Reflection.getOrCreateKotlinClass(FragmentBookStoreManager.class))) {
                    BookMoveGroupDialog bookMoveGroupDialog = new BookMoveGroupDialog(fragmentBookStoreManager);
                    ClearBooksAction clearBooksAction = new ClearBooksAction(fragmentBookStoreManager);
                    // The moved callback is set before the dialog shows, so a completed move runs
                    // the clear-books action on this fragment.
                    bookMoveGroupDialog.setOnMoved(clearBooksAction);
                    bookMoveGroupDialog.showSingleGroup(bookTagUpdateEvent.bookId);
                    return;
                }
                return;
            case 3:
                CoinExchangeFragment coinExchangeFragment = (CoinExchangeFragment) target;
                UserInfoBean userInfo = (UserInfoBean) value;
                int DEFAULT_INDEX = CoinExchangeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(coinExchangeFragment, "this$0");
                TextView textView = coinExchangeFragment.getViewBinding().ticketCountText;
                StringBuilder append = new StringBuilder().append("推荐票: ");
                String totalTicketValue;
                // A null user or a null total shows 0: with no user the text is 推荐票: 0, and with a
                // total of 12 it is 推荐票: 12, both passed through the language converter.
                if (userInfo == null || (totalTicketValue = userInfo.getTotalTicket()) == null) {
                    totalTicketValue = "0";
                }
                textView.setText(AdUtils.convertLanguage(append.append(totalTicketValue).toString()));
                return;
            default:
                WriterChapterListFragment baseRefreshListFragment =
                        (WriterChapterListFragment) target;
                ChapterRecoveredEvent chapterRecoveredEvent = (ChapterRecoveredEvent) value;
                int TYPE_FINISH = WriterChapterListFragment.TYPE_FINISH;
                Intrinsics.checkNotNullParameter(baseRefreshListFragment, "this$0");
                // Each recovered-chapter event reloads the whole chapter list.
                baseRefreshListFragment.reloadData();
                return;
        }
    }
}
