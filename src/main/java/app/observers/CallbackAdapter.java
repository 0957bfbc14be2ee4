/*
 * Callback shared by two kinds of target. As an activity result callback it treats target as an
 * ActivityNetReader and closes it. As an item selection callback it treats target as a
 * BookItemBinder and toggles the chosen book in ThemeRegistry's cache. Each method casts target to
 * its own class, so only the method matching the target's type may be called. The selection rules
 * differ by mode: dark mode keeps at most one book, light mode up to 15.
 */
package app.observers;

import app.book.adapter.BookItemBinder;
import app.ui.ToastUtils2;

import book.detail2.BookDetailData;

import com.frame.reader.ui.ActivityNetReader;

import me.ThemeRegistry;

import recycler.Callback2;

import result.ActivityResultCallback;
import router.ActivityResultHelper;

import shared.NullChecks;

public final class CallbackAdapter implements ActivityResultCallback, Callback2 {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResultHelper activityResultHelper) {
        ActivityNetReader activityNetReader = (ActivityNetReader) this.target;
        NullChecks.checkNotNullParameter(activityNetReader, "this$0");
        // The loading flag (listener2 CallbackAdapter's, on the same finish page) is cleared before
        // finish(), so any check of the flag during finishing sees it off.
        activityNetReader.getViewModel().setLoading(false);
        activityNetReader.finish();
    }

    @Override
    public void onItemSelected(int position, Object item) {
        BookItemBinder bookItemBinder = (BookItemBinder) this.target;
        BookDetailData bookDetailData = (BookDetailData) item;
        NullChecks.checkNotNullParameter(bookItemBinder, "this$0");
        ThemeRegistry themeRegistry = ThemeRegistry.INSTANCE;
        // A tap on the cached book removes it; a tap on another book empties the cache first, so
        // selecting A and then B leaves only B.
        if (themeRegistry.isDarkMode()) {
            if (themeRegistry.getCache().containsKey(bookDetailData.getBookId())) {
                themeRegistry.unregister(bookDetailData.getBookId());
            } else {
                themeRegistry.getCache().clear();
                themeRegistry.register(bookDetailData);
            }
            bookItemBinder.adapter.notifyDataSetChanged();
        } else if (themeRegistry.isLightMode()) {
            if (themeRegistry.getCache().containsKey(bookDetailData.getBookId())) {
                themeRegistry.unregister(bookDetailData.getBookId());
                bookItemBinder.adapter.notifyDataSetChanged();
            } else if (themeRegistry.getCache().size() >= 15) {
                ToastUtils2.show("最多选择15本书哦");
            } else {
                themeRegistry.register(bookDetailData);
                bookItemBinder.adapter.notifyDataSetChanged();
            }
        }
    }
}
