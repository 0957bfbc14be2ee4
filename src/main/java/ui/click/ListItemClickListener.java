/*
 * Handles list-item and dialog clicks by dispatching on the type given at construction and casting
 * up to three stored values. The branches validate and save a screen-off time, open a text ad's
 * web link, open a book or toggle its selection on a group wall, show a review dialog, save a new
 * nickname in a coroutine, or dismiss a dialog and confirm deletion of a writer's book. Branches
 * that read dialog input dismiss only when the input is valid, so an invalid entry keeps the
 * dialog open.
 */
package ui.click;

import android.app.Application;
import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LifecycleOwnerKt;

import com.frame.reader.manager.OpenBook;
import com.mileno.book.common.bookstore.group.provider.GroupDetailWallProvider;
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostShuPingProvider;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ad.model.TextAdListData;
import writer.WriterBookData;
import app.binding.CircleSendBinding;
import app.binding.DialogTimerBinding;
import app.binding.GroupWallBinding;
import app.binding.ShuPingItemBinding;
import app.reader.ReaderSettings;
import app.book.say.ObbeFenItem;
import app.cache3.CacheStores;
import book.detail2.BookDetailData;
import app.dialog.ViewBindingDialogFragment;
import app.measurement.CoroutineLauncher;
import app.preview.ShuPingLaunch;
import app.router3.AppHolder;
import app.router3.Request;
import app.widget.DialogHelper;
import app.ui.ToastUtils2;
import app.userinfo.FragmentUserInfo;
import app.userinfo.SetNickNameContinuation;
import app.writer.WriterBookCenterFragment;
import app.viewer.KeyboardUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Click listener shared by several views; {@link #type} selects the action and
 * {@link #first} / {@link #second} / {@link #third} hold the captured values.
 */
public final class ListItemClickListener implements View.OnClickListener {
    /**
     * Type selects the action. Unlisted types fall to default, which reads first as a
     * WriterBookCenterFragment, second as a dialog and third as a WriterBookData.
     */
    public final int type;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores all three values in the order given.
     */
    public ListItemClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                DialogTimerBinding binding = (DialogTimerBinding) first;
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) second;
                Function0 onComplete = (Function0) third;
                // toIntOrNull gives null for empty or non-numeric text, which takes the toast
                // branch, as zero and negative numbers do.
                Integer integer = StringsKt.toIntOrNull(binding.editText.getText().toString());
                if (integer != null && integer.intValue() > 0) {
                    // minutes to milliseconds
                    ReaderSettings.INSTANCE.setScreenOffTime(integer.intValue() * 60000L);
                    KeyboardUtils.hideKeyboard(binding.editText);
                    // The dialog is dismissed and onComplete runs only after the time is saved.
                    dialog.dismiss();
                    onComplete.invoke();
                } else {
                    // The toast is shown and the dialog stays open for another entry.
                    ToastUtils2.showToast("请输入息屏时间");
                }
                return;
            }
            case 1: {
                List adList = (List) first;
                IntRef index = (IntRef) second;
                // getOrNull gives null when the index is outside the list, so an out-of-range
                // index makes the click do nothing.
                TextAdListData.TextAdData textAdData = (TextAdListData.TextAdData) CollectionsKt.getOrNull(adList, index.element);
                if (textAdData != null) {
                    // Only type 2 ads with a non-empty url open the web route, and all other ads
                    // ignore the click; getUrl must not return null here.
                    if (textAdData.getType() == 2 && textAdData.getUrl().length() > 0) {
                        Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                        Application application = AppHolder.application;
                        requestBuilder.contextRef = new WeakReference<>(application);
                        requestBuilder.setUri("/app/web");
                        requestBuilder.putStringExtra("url", textAdData.getUrl());
                        requestBuilder.start();
                    }
                }
                return;
            }
            case 2: {
                GroupDetailWallProvider controller = (GroupDetailWallProvider) first;
                GroupWallBinding binding = (GroupWallBinding) second;
                BookDetailData it = (BookDetailData) third;
                // Outside edit mode the click opens the book, and in edit mode it toggles the
                // book's selection.
                if (!controller.getEditor().getViewModel().isEditing()) {
                    View tvBookNew = binding.tvBookNew;
                    // Hides the new-chapter marker, then stores the current hasNew value under
                    // KEY_HAS_NEW plus the book id, writing "0" when that value is null.
                    tvBookNew.setVisibility(View.GONE);
                    {
                        String bookId = it.getBookId();
                        String lastChapterId = it.getHasNew();
                        String key = "KEY_HAS_NEW" + bookId;
                        CacheStores.INSTANCE.getHomeV1().putString(key, lastChapterId == null ? "0" : lastChapterId);
                    }
                    String bookId = it.getBookId();
                    // The constructor gets only the book id and fixed flags; the last read
                    // chapter, name and sold-out state come from the setters before openStoreBook.
                    OpenBook openBook = new OpenBook(bookId, "",
                            "", "", null, null, "",
                            "", 1, false, false);
                    openBook.set_lastReadChapter(it.getLastReadChapter());
                    openBook.set_bookName(it.getName());
                    openBook.set_isSoldOut(it.getSoldOut());
                    openBook.openStoreBook();
                } else {

                    // bookId is non-null only when the selection map holds an entry for this book.
                    String bookId = null;
                    SimpleArrayMap<String, BookDetailData> selections = controller.getSelections();
                    if (selections != null) {
                        BookDetailData bookInfo = selections.get(it.getBookId());
                        if (bookInfo != null) {
                            bookId = bookInfo.getBookId();
                        }
                    }

                    // A match means the book is already selected, so it is deselected and removed;
                    // otherwise it is selected and stored by id. For example, an empty map gives
                    // null, which differs from the id, so the book is added.
                    if (Intrinsics.areEqual(bookId, it.getBookId())) {
                        binding.selectView.setSelected(false);
                        SimpleArrayMap<String, BookDetailData> current = controller.getSelections();
                        // With a null map, the view's selected state still changes but the map is
                        // not updated.
                        if (current != null) {
                            BookDetailData remove = current.remove(it.getBookId());
                        }
                    } else {
                        binding.selectView.setSelected(true);
                        SimpleArrayMap<String, BookDetailData> current = controller.getSelections();
                        if (current != null) {
                            BookDetailData put = current.put(it.getBookId(), it);
                        }
                    }

                }
                return;
            }
            case 3: {
                UserMySendPostShuPingProvider provider = (UserMySendPostShuPingProvider) first;
                ShuPingItemBinding viewBinding = (ShuPingItemBinding) second;
                ObbeFenItem item = (ObbeFenItem) third;
                // Shows the dialog in the provider's fragment, built from the provider, the
                // binding and the item.
                DialogHelper.showWithDefaults(DialogHelper.INSTANCE, provider.fragment, false, null,
                        new ShuPingLaunch(provider, viewBinding, item), 6);
                return;
            }
            case 4: {
                CircleSendBinding viewBinding = (CircleSendBinding) first;
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) second;
                FragmentUserInfo fragmentUserInfo = (FragmentUserInfo) third;
                String nickName = viewBinding.editText.getText().toString();
                // An empty nickname leaves the dialog open and does nothing.
                if (nickName.length() > 0) {
                    KeyboardUtils.hideKeyboard(viewBinding.editText);
                    dialog.dismiss();
                    // Saves the nickname in the fragment's lifecycle scope once the dialog is
                    // closed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragmentUserInfo), null,
                            0, new SetNickNameContinuation(fragmentUserInfo, nickName, null), 3, null);
                }
                return;
            }
            default: {
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) second;
                WriterBookCenterFragment fragment = (WriterBookCenterFragment) first;
                WriterBookData book = (WriterBookData) third;
                dialog.dismiss();
                // The dialog is dismissed before deletion is confirmed for the given book.
                WriterBookCenterFragment.Companion.confirmDelete(fragment, book);
                return;
            }
        }
    }

    /**
     * Fixes type 5, which reaches the default branch, and places the fragment as first, the dialog
     * as second and the book as third to match its casts.
     */
    public ListItemClickListener(ViewBindingDialogFragment<?> dialog, WriterBookCenterFragment fragment, WriterBookData book) {
        type = 5;
        this.second = dialog;
        first = fragment;
        third = book;
    }
}
