/*
 * Opens the per-book action dialog on a long press of a shelf item, with
 * FragmentBookStoreManager's class passed in. A local book gets hideAllActions. Any other book
 * only has its shelf action hidden. The dialog then receives the book's name, author, cover,
 * intro, id and pinned flag, with every detail except the name and flag read from the item's book
 * info.
 */
package app.shelf;

import android.view.View;

import app.book.moreaction.GarleFenActionDialog;

import app.bookshelf.BookShelfData;

import app.bookstore.manage.FragmentBookStoreManager;

import book.detail2.BookDetailData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DataLongClickListener implements View.OnLongClickListener {
    public final ShelfAdapter owner;

    public final BookShelfData item;

    public DataLongClickListener(ShelfAdapter owner, BookShelfData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        ShelfAdapter owner = this.owner;
        BookShelfData item = this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        GarleFenActionDialog garleFenActionDialog = new GarleFenActionDialog(owner.bind, Reflection.getOrCreateKotlinClass(FragmentBookStoreManager.class));
        // Only one of the two hiding calls runs, depending on whether the book is local.
        if (item.isLocalBook()) {
            garleFenActionDialog.hideAllActions();
        } else {
            garleFenActionDialog.setHideShelfAction(true);
        }
        String name = item.getName();
        BookDetailData info = item.getBookInfo();
        // Each book-info detail stays null when the item has no book info. Only the name is
        // replaced, by an empty string, when it is null.
        String bookId = null;
        String author = info != null ? info.getAuthor() : null;
        BookDetailData info2 = item.getBookInfo();
        String cover = info2 != null ? info2.getCover() : null;
        BookDetailData info3 = item.getBookInfo();
        String intro = info3 != null ? info3.getIntro() : null;
        BookDetailData info4 = item.getBookInfo();
        if (info4 != null) {
            bookId = info4.getBookId();
        }
        String bookId2 = bookId;
        garleFenActionDialog.showDialog(name == null ? "" : name, author, cover, intro, bookId2, item.isPinned());
        // Returning true consumes the long press.
        return true;
    }
}
