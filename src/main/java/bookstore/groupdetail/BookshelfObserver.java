/*
 * One Observer shared by three screens, with which choosing the branch and owner cast to the
 * matching fragment. Value 0 filters tag-remove events for the group detail fragment. Value 1
 * turns BookStoreData into adapter rows: the group wrapper if it has entries, then shelf books
 * packed into wall rows with a style row after the first. Any other value just refreshes a friend
 * fragment. An owner of the wrong type for its which fails with ClassCastException.
 */
package bookstore.groupdetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import adapter.MultiTypeAdapter;
import adapter.NullSafeList;

import app.ad.model.ItemStyle;
import app.list.BaseListFragment;
import app.bookshelf.BookShelfData;
import app.bookstore.data.BookStoreData;
import app.bookstore.data.BookStoreSettings;
import app.bookstore.group2.BookStoreGroupWrapper;
import app.bookstore.ui.BookStoreFragment;
import kotlin.collections.CollectionsKt;
import app.events.BookTagRemoveEvent;
import app.friend.FriendFragment;
import util.ListUtils;
import app.measurement.CoroutineLauncher;
import util.DensityUtils;
import app.util5.ResUtils;

import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BookshelfObserver implements Observer {
  /**
   * Fixed at construction; both onChanged and the cast of owner depend on it.
   */
  public final int which;
  public final Object owner;

  public BookshelfObserver(Fragment fragment, int which) {
    this.which = which;
    owner = fragment;
  }

  @Override
  public final void onChanged(Object arg) {
    switch (which) {
      case 0: {
        BookStoreGroupDetailFragment fragment = (BookStoreGroupDetailFragment) owner;
        BookTagRemoveEvent it = (BookTagRemoveEvent) arg;
        int mode = BookStoreGroupDetailFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only events tagged with this fragment's Kotlin class are handled, so events meant for
        // other screens are ignored; the work runs in a coroutine on the fragment's lifecycle
        // scope.
        if (Intrinsics.areEqual(it.tag, Reflection.getOrCreateKotlinClass(BookStoreGroupDetailFragment.class))) {
          CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0,
              new BookStoreGroupDetailFragment.OnTagRemovedBlock(fragment, it, null), 3, null);
        }
        return;
      }
      case 1: {
        BookStoreFragment fragment = (BookStoreFragment) owner;
        BookStoreData data = (BookStoreData) arg;
        int flag = BookStoreFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Null data shows the empty message and skips the recommended-book refresh below.
        if (data == null) {
          fragment.showEmpty(fragment.getEmptyMessage());
        } else {
          NullSafeList value = new NullSafeList();
          Collection moreBookItems = data.bookShelfList;
          int index = 0;
          boolean hasContent;
          // hasContent is true when the shelf list is non-empty or the group wrapper holds a
          // non-empty list.
          if (moreBookItems.isEmpty()) {
            BookStoreGroupWrapper bookGroupWrapper = data.bookGroupWrapper;
            Collection groupList;
            hasContent = bookGroupWrapper != null && (groupList = bookGroupWrapper.getList()) != null && !groupList.isEmpty();
          } else {
            hasContent = true;
          }
          if (hasContent) {
            BookStoreGroupWrapper bookGroupWrapper = data.bookGroupWrapper;
            Collection groupList;
            if (bookGroupWrapper != null && (groupList = bookGroupWrapper.getList()) != null && !groupList.isEmpty()) {
              value.add(data.bookGroupWrapper);
            }
            if (!moreBookItems.isEmpty()) {
              List books = ListUtils.toArrayList(moreBookItems);
              // An extra entry with empty fields is appended after the real books, so it always
              // takes the last slot of the last wall row.
              BookShelfData bookItem = new BookShelfData("", "", "", "", "", "", "", "", null, null, null, null, 0, "0", true);
              books.add(bookItem);
              int size = books.size();
              ArrayList walls = new ArrayList<>();
              // Each wall row holds up to three books.
              for (int i = 0; i < size; i++) {
                BookStoreWallProvider.Bean wall = new BookStoreWallProvider.Bean((BookShelfData) books.get(i), null, null);
                if (++i < size) {
                  wall.setTwo((BookShelfData) books.get(i));
                }
                if (++i < size) {
                  wall.setThree((BookShelfData) books.get(i));
                }
                walls.add(wall);
              }
              // There is always at least one wall here, because the extra entry was added; a lone
              // wall gets initialCount 1.
              if (walls.size() <= 1) {
                BookStoreSettings first = (BookStoreSettings) ListUtils.firstOrNull(walls);
                if (first != null) {
                  first.initialCount = 1;
                }
              } else {
                // 2 for the first row, 4 for the last, 3 for those between.
                for (Object item : walls) {
                  int next = index + 1;
                  if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                  }
                  BookStoreSettings row = (BookStoreSettings) item;
                  // Example: 3 walls get 2, 3, 4; 2 walls get 2 and 4.
                  int initialCount = index == 0 ? 2 : index == walls.size() - 1 ? 4 : 3;
                  row.initialCount = initialCount;
                  index = next;
                }
              }
              ArrayList rows = new ArrayList<>();
              rows.addAll(walls);
              // The style row goes at index 1, between the first and second wall rows, and only
              // when there are at least two rows; its height is 12 dp converted to pixels.
              if (rows.size() > 1) {
                rows.add(1, new ItemStyle("bookshelf_middle", 0, 0, ResUtils.getColor(2131099717), DensityUtils.dp(12F)));
              }
              value.addAll(rows);
            }
          }
          // Content replaces all adapter items at once and reports page 1 to the refresh
          // controller; no group and no books fall back to the empty message.
          if (!value.isEmpty()) {
            fragment.hideLoading();
            MultiTypeAdapter adapter = fragment.getAdapter();
            adapter.items.clear();
            adapter.items.addAll(value);
            adapter.notifyDataSetChanged();
            fragment.getRefreshController().onDataLoaded(1);
          } else {
            fragment.showEmpty(fragment.getEmptyMessage());
          }
          // Runs in both branches whenever data is non-null.
          fragment.refreshRecommendBook(data.likeGuessBook);
        }
        return;
      }
      default: {
        // Every which other than 0 and 1 lands here.
        FriendFragment fragment = (FriendFragment) owner;
        int mode = FriendFragment.BASE_TYPE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshData();
        return;
      }
    }
  }
}
