/*
 * Click handler for a local book row. A txt file opens in the reader through OpenBook, and any
 * other format shows a fixed toast. In both cases a BookOpenedTask coroutine is then launched in
 * the page's lifecycle scope.
 */
package app.meltatro.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mileno.book.common.meltatro.bean.LocalBookFileBean;

import com.frame.reader.manager.OpenBook;

import app.measurement.CoroutineLauncher;
import app.ui.ToastUtils2;

public final class BookClickListener implements View.OnClickListener {
    public final LocalBookFileBean item;
    public final BookListFragment listFragment;

    public BookClickListener(LocalBookFileBean localBookFileBean, BookListFragment fragment) {
        this.item = localBookFileBean;
        this.listFragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocalBookFileBean item = this.item;
        BookListFragment listFragment = this.listFragment;
        // Only txt items go to the reader; all others get the toast.
        if ("txt".equalsIgnoreCase(item.getExt())) {
            String bookName = item.getBook_name();
            String bookId = item.bookId();
            // The item itself is passed along with its name and id, so the reader gets the full
            // bean.
            new OpenBook(bookId, bookName, null, item, null, null, null, 0, false, false, 1012).open();
        } else {
            ToastUtils2.show("\u4e0d\u652f\u6301\u7684\u683c\u5f0f");
        }
        // This runs after either branch, so an unsupported file is still handed to BookOpenedTask.
        // Using the page's lifecycle scope cancels the coroutine when that lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(listFragment.page), null, 0,
                new BookOpenedTask(item, listFragment, null), 3, null);
    }
}
