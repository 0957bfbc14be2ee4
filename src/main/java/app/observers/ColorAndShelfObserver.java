/*
 * Reacts to two kinds of LiveData emissions in one Observer, with the branch picked by the kind
 * fixed at construction. Kind 0 restyles the reader drawer from a ReaderStyle: the background
 * color, the tab text colors and the text color of six labels. Any other kind turns a
 * BookStoreData into the book store wall's item list. That list holds an optional book group
 * first, then the shelf books cut into rows of three with a divider after the first row, and the
 * likeGuessBook data is passed on at the end. The target must be of the type the chosen branch
 * casts to, or onChanged throws ClassCastException.
 */
package app.observers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider;
import com.qq.e.union.tt.R;

import app.readerstyle.ReaderStyle;
import app.bookshelf.BookShelfData;
import app.bookshelf.BookStoreData;
import app.bookshelf.RetryPolicy;
import app.ad2.DisplayParams;
import app.bookstore.ui.BookStoreFragment;
import kotlin.collections.CollectionsKt;
import app.measurement.ResultUnwrapper;
import app.bookgroup.BookGroupWrapper;
import util.DensityUtils;
import adapter.MultiTypeAdapter;
import adapter.NullSafeList;
import util.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class ColorAndShelfObserver implements Observer {
    /**
     * Receiver of the update; it is cast to ReaderDrawerBinder when kind is 0 and to
     * BookStoreFragment otherwise.
     */
    public final Object target;
    /**
     * Branch selector: 0 picks the drawer styling path, and every other value picks the book store
     * wall path.
     */
    public final int kind;

    public ColorAndShelfObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ReaderDrawerBinder this$0 = (ReaderDrawerBinder) target;
                ReaderStyle bg = (ReaderStyle) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                LinearLayout root = this$0.viewBinding.root;

                String color = bg.backgroundColor;
                int parsedColor = 0;
                // If backgroundColor cannot be parsed, the failure goes to ResultUnwrapper and
                // parsedColor stays 0, so the root gets a fully transparent background instead of
                // crashing.
                try {
                    parsedColor = Color.parseColor(color);
                } catch (Throwable t) {
                    ResultUnwrapper.wrapFailure(t);
                }
                root.setBackgroundColor(parsedColor);

                // Dark mode uses white text; otherwise a fixed color resource is used.
                int textResId = bg.darkMode ? R.color.white : 2131099736;
                Context context = this$0.viewBinding.root.getContext();
                ColorStateList textColors = ContextCompat.getColorStateList(context, textResId);

                TabLayout tabLayout = this$0.viewBinding.tabLayout;
                int selectedColor = ContextCompat.getColor(this$0.reader, 2131100301);
                // The tabs' unselected text color is the default color of the same state list. A
                // null list throws here, before any label is touched.
                Intrinsics.checkNotNull(textColors);
                tabLayout.setTabTextColors(textColors.getDefaultColor(), selectedColor);

                // The labels take the full ColorStateList, so their state-dependent colors follow
                // the resource.
                this$0.viewBinding.tvAuthor.setTextColor(textColors);
                this$0.viewBinding.tvTitle.setTextColor(textColors);
                this$0.viewBinding.tvChapterCount.setTextColor(textColors);
                this$0.viewBinding.tvUpdate.setTextColor(textColors);
                this$0.viewBinding.tvSort.setTextColor(textColors);
                this$0.viewBinding.tvEmpty.setTextColor(textColors);
                return;
            }

            default: {
                BookStoreFragment this$0 = (BookStoreFragment) target;
                BookStoreData it = (BookStoreData) value;

                int INDEX = BookStoreFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // A null emission is treated as a load failure: showError runs and bindGuessLike
                // is skipped.
                if (it == null) {
                    this$0.showError(null);
                    return;
                }

                // Collects the final adapter items in display order.
                NullSafeList bookWallList = new NullSafeList();
                Collection pinFrame = it.shelfBooks;

                ArrayList<BookStoreWallProvider.Row> readWallList = new ArrayList<>();

                // The wall is built when either the shelf books or the group's books are
                // non-empty; shelfBooks itself must be non-null or isEmpty throws.
                boolean likeShelfList = !pinFrame.isEmpty();
                if (!likeShelfList) {
                    BookGroupWrapper groupWrapper = it.bookGroup;
                    Collection localShelfList = groupWrapper != null ? groupWrapper.getBooks() : null;
                    boolean bl = localShelfList == null || localShelfList.isEmpty();
                    likeShelfList = !bl;
                }

                if (likeShelfList) {
                    BookGroupWrapper localShelfList1 = it.bookGroup;
                    Collection localShelfList11 = localShelfList1 != null ? localShelfList1.getBooks() : null;
                    boolean bl2 = localShelfList11 == null || localShelfList11.isEmpty();
                    // The group goes first, and only when it holds books; if shelfBooks is empty,
                    // the group is the whole wall.
                    if ((!bl2) ? true : false) {
                        bookWallList.add(it.bookGroup);
                    }

                    if (!pinFrame.isEmpty()) {
                        ArrayList bookShelfList = (ArrayList) ListUtils.toArrayList(pinFrame);
                        // An extra BookShelfData with null fields and a true flag is appended
                        // after the real shelf books, so it always lands in the last filled slot
                        // of the last row.
                        BookShelfData moreData = new BookShelfData(null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                0, null, true, 16383);
                        bookShelfList.add(moreData);
                        int size = bookShelfList.size();
                        int idx = 0;

                        // 每三本书组成一行
                        while (idx < size) {
                            // Each pass fills one Row from idx, idx+1 and idx+2, leaving missing
                            // slots null. Example: 4 shelf books plus the extra entry make 5
                            // items, giving rows [0,1,2] and [3,4,null].
                            int l_a1 = idx + 1;
                            int l_a2 = idx + 2;
                            int l_a3 = idx + 3;

                            BookStoreWallProvider.Row a2WallData = new BookStoreWallProvider.Row((BookShelfData) bookShelfList.get(idx), null, null, 6);
                            if (l_a1 < size) {
                                a2WallData.second = (BookShelfData) bookShelfList.get(l_a1);
                            }

                            if (l_a2 < size) {
                                a2WallData.third = (BookShelfData) bookShelfList.get(l_a2);
                            }

                            readWallList.add(a2WallData);
                            idx = l_a3;
                        }

                        // Rows are tagged by position through maxRetries: a lone row gets 1;
                        // otherwise the first gets 2, the last gets 4 and those between get 3.
                        // Three rows become 2, 3, 4; two rows become 2, 4.
                        if (readWallList.size() <= 1) {
                            RetryPolicy singlePolicy = (RetryPolicy) ListUtils.firstOrNull(readWallList);
                            if (singlePolicy != null) {
                                singlePolicy.maxRetries = 1;
                            }
                        } else {
                            int pos = 0;
                            for (Object obj : readWallList) {
                                int currentPos = pos++;
                                // Only fires if pos has wrapped past Integer.MAX_VALUE.
                                if (currentPos < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }

                                // The cast requires every Row to be a RetryPolicy.
                                RetryPolicy policy = (RetryPolicy) obj;
                                int type;

                                if (currentPos == 0) {
                                    type = 2; // 第一项类型为2
                                } else if (currentPos == readWallList.size() - 1) {
                                    type = 4; // 最后一项类型为4
                                } else {
                                    type = 3; // 中间项类型为3
                                }

                                Objects.requireNonNull(policy);
                                policy.maxRetries = type;
                            }
                        }

                        ArrayList internalList = new ArrayList();
                        internalList.addAll(readWallList);
                        // With two or more rows, a DisplayParams divider built with a 12 dp value
                        // is inserted at index 1, between the first and second rows; a single row
                        // gets no divider.
                        boolean hasDividerEnabled = readWallList.size() > 1;
                        if (hasDividerEnabled) {
                            DisplayParams dividerDetails = new DisplayParams("bookshelf_middle",
                                    0x00000000, 0, 0, DensityUtils.dpToPx(12.0F), 14);
                            internalList.add(1, dividerDetails);
                        }

                        // The rows follow the group, if one was added.
                        bookWallList.addAll(internalList);
                    }
                }

                // Any item at all shows the wall. The adapter list is cleared and refilled rather
                // than diffed, and then the loading controller is set to status 1.
                boolean shouldRender = (!bookWallList.isEmpty()) ? true : false;
                if (shouldRender == true) {
                    this$0.showContent();
                    MultiTypeAdapter recyclerAdapter = this$0.getWallAdapter();
                    recyclerAdapter.items.clear();
                    recyclerAdapter.items.addAll(bookWallList);
                    recyclerAdapter.notifyDataSetChanged();
                    this$0.getLoadingController().setStatus(1);
                } else {
                    // With nothing to show, the fragment's empty hint text is displayed instead.
                    String hintContent = this$0.getEmptyHintText();
                    this$0.showEmpty(hintContent);
                }

                // Runs for every non-null emission, whether the wall was filled or left empty.
                this$0.bindGuessLike(it.likeGuessBook);
                return;
            }
        }
    }
}
