/*
 * Listens for changes and handles the new value in one of two ways chosen by kind. When kind is 0,
 * target is a PageLoader and each new value is a ReaderStyle. The style is applied to the page
 * background, the shared paints and the optional style listener, and then the page is redrawn. For
 * any other kind, target is a BookStoreFragment and each value is a BookStoreData, which is turned
 * into an item list that replaces the fragment adapter's contents. The casts in each branch only
 * succeed when kind and target were paired correctly at construction.
 */
package app.reader;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import ad.AdItem;

import adapter.ItemList;
import adapter.MultiTypeAdapter;

import core.AppContext;

import bookgroup.BookGroupWrapper;

import app.bookstore.ui.BookStoreFragment;

import com.frame.reader.manager.PaintManager;
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullGroupProvider;
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.bookshelf.BookStoreData;
import storedata.BookStoreItem;
import storedata.PositionedItem;

import style.ReaderStyle;

import app.usercenter.ThemeManager;

import util.DensityUtils;

import app.widget.DialogHelper;
import widget.RelaunchAction;

public final class ChangeObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for reader style, any other value for bookstore data.
     */
    public final int kind;
    /**
     * Cast in onChanged to PageLoader or BookStoreFragment according to kind.
     */
    public final Object target;

    public ChangeObserver(Object obj, int i6) {
        this.kind = i6;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                PageLoader loader = (PageLoader) this.target;
                ReaderStyle style = (ReaderStyle) obj;
                // The style is stored before the bitmap is loaded, so the loader keeps the new
                // style even if loading the background runs out of memory.
                loader.readerStyle = style;
                try {
                    loader.backgroundBitmap = style.getBackgroundBitmap();
                    // A style with a bitmap is wrapped in a BitmapDrawable built with the view's
                    // resources; a style without one paints the view itself.
                    if (loader.backgroundBitmap != null) {
                        loader.pageView.setBackground(new BitmapDrawable(loader.pageView.getResources(), loader.backgroundBitmap));
                    } else {
                        style.applyBackground(loader.pageView);
                    }
                } catch (OutOfMemoryError e) {
                    // Out of memory while loading the background: when the view sits in a
                    // FragmentActivity, a tip dialog with a relaunch action is shown, and if
                    // showing it throws, the app is relaunched directly. Afterwards execution
                    // still goes on to set the paint colors below.
                    Context context = loader.pageView.getContext();
                    if (context instanceof FragmentActivity) {
                        try {
                            String message = context.getString(2131755721);
                            String confirm = context.getString(2131755532);
                            FragmentActivity activity = (FragmentActivity) context;
                            DialogHelper.showTipDialog(activity, null, message, false, confirm, RelaunchAction.INSTANCE, 2);
                        } catch (Throwable t) {
                            com.blankj.utilcode.util.AppUtils.relaunchApp(true);
                        }
                    } else {
                        com.blankj.utilcode.util.AppUtils.relaunchApp(true);
                    }
                }
                // The title, tip and progress paints live in the shared PaintManager singleton, so
                // this colour change reaches every user of those paints.
                PaintManager paints = PaintManager.INSTANCE;
                paints.getTitlePaint().setColor(style.getTextColor());
                paints.getTipPaint().setColor(style.getTextColor());
                paints.getProgressPaint().setColor(style.getTextColor());
                TextPaint paint = loader.getInfoPaint();
                // The info paint gets one colour resource in day mode with a light style, and the
                // other resource if night mode is on or the style is dark.
                paint.setColor(!ThemeManager.isNightMode && !style.darkStyle
                        ? ContextCompat.getColor(AppContext.get(), 2131100321)
                        : ContextCompat.getColor(AppContext.get(), 2131100331));
                // The listener is optional; when it is null only the local redraw happens.
                ReaderStyleListener listener = loader.styleListener;
                if (listener != null) {
                    listener.onStyleChanged(style);
                }
                loader.pageView.refresh(false);
                return;
            }

            default: {
                BookStoreFragment fragment = (BookStoreFragment) this.target;
                BookStoreData data = (BookStoreData) obj;
                // Null data shows the error state and returns without touching the load-more flag.
                if (data == null) {
                    fragment.showError(null);
                } else {
                    ItemList items = new ItemList();
                    List<BookStoreItem> books = data.books;
                    // True when there is at least one book, or a group whose book collection is
                    // non-empty.
                    boolean hasContent;
                    if (books.isEmpty()) {
                        BookGroupWrapper group = data.group;
                        Collection collection;
                        hasContent = group != null && (collection = group.getBooks()) != null && !collection.isEmpty();
                    } else {
                        hasContent = true;
                    }
                    if (hasContent) {
                        BookGroupWrapper group = data.group;
                        Collection collection;
                        // The group header goes first and is added only when it has books, so the
                        // list starts with a header only in that case.
                        if (group != null && (collection = group.getBooks()) != null && !collection.isEmpty()) {
                            items.add(data.group);
                        }
                        if (!books.isEmpty()) {
                            ArrayList list = new ArrayList<>();
                            for (BookStoreItem book : books) {
                                // Group entries and single books get different provider items, and
                                // the input order is kept.
                                if (book.isGroup()) {
                                    list.add(new BookStoreWaterFullGroupProvider.Item(book));
                                    continue;
                                }
                                list.add(new BookStoreWaterFullProvider.Item(book));
                            }
                            // position type: 1 single, 2 first, 3 middle, 4 last
                            if (list.size() <= 1) {
                                // With exactly one item it is marked 1 (single); an empty list
                                // marks nothing. Both Item kinds are cast to PositionedItem here.
                                PositionedItem first = list.isEmpty() ? null : (PositionedItem) list.get(0);
                                if (first != null) {
                                    first.positionType = 1;
                                }
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    PositionedItem item = (PositionedItem) list.get(i);
                                    // For example, four items get 2, 3, 3, 4.
                                    item.positionType = i == 0 ? 2 : i == list.size() - 1 ? 4 : 3;
                                }
                            }
                            ArrayList merged = new ArrayList<>();
                            merged.addAll(list);
                            // The ad goes in at index min(size, 3). With 5 books it lands after
                            // the third book; with 2 books it is appended at index 2, the end.
                            merged.add(Math.min(merged.size(), 3),
                                    new AdItem("bookshelf_middle", DensityUtils.dp2px(8.0F), DensityUtils.dp2px(8.0F), 0, DensityUtils.dp2px(12.0F), 8));
                            items.addAll(merged);
                        }
                    }
                    // A non-empty list fully replaces the adapter items, followed by a whole-list
                    // notify and view state 1.
                    if (!items.isEmpty()) {
                        fragment.showContent();
                        MultiTypeAdapter adapter = fragment.getAdapter();
                        adapter.items.clear();
                        adapter.items.addAll(items);
                        adapter.notifyDataSetChanged();
                        fragment.getStateView().setState(1);
                    } else {
                        // With neither books nor group books, the fragment's empty view is shown
                        // instead.
                        fragment.showEmpty(fragment.createEmptyView());
                    }
                    // The load-more flag is applied in both the content and the empty case.
                    fragment.setLoadMore(data.loadMore);
                }
                return;
            }
        }
    }
}
