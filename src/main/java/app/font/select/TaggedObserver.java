/*
 * Another shared observer in which an int selector picks the target type and the handling for each
 * value. The cases save an uploaded font record, prepare the net reader and its guide image, sync
 * the book store after a tag removal, record a chapter number on a home-tab index event, fill the
 * invite-code screen, or reload withdraw data. The target is typed Object, so an activity as well
 * as a fragment can be observed. The selector and target must match, or the cast throws on the
 * first change.
 */
package app.font.select;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.frame.reader.font.bean.FontData;
import com.frame.reader.ui.ActivityNetReader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;


import app.action.ClickHandler;
import app.base.BaseRecyclerFragment;
import app.bookstore.ui.BookStoreFragment;
import app.bookstore.ui.HomeTabFragment;
import app.bookstore.ui.RecordChapterNumJob;
import app.bookstore.ui.SyncBookStoreCoroutineKt;
import app.cache3.CacheStores;
import app.events.BookTagRemoveEvent;
import app.events.HomeTabIndexEvent;
import app.event.FontUploadEvent;
import event.TaggedEvent;
import app.user.UserInfoBean;
import app.ui.ToastUtils2;
import app.ui.util.ImageLoaderKt;
import app.writer.MidouWithdrawFragment;
import app.writer.WithdrawSuccessEvent;

import invite.FragmentInviteCode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import refreshlist.BaseRefreshListFragment;
import refreshlist.RefreshLoadMoreHelper;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import adsdk.util.AdUtils;

public final class TaggedObserver<T> implements Observer<T> {
    public final int field;
    public final Object obj;

    public TaggedObserver(Object target, int i) {
        field = i;
        obj = target;
    }

    @Override
    public final void onChanged(T obj2) {
        // str stays null unless case 4 has a user, so with no user the id label reads "ID：null",
        // because StringBuilder appends a null String as "null".
        String str = null;
        switch (field) {
            case 0:
                BaseRecyclerFragment myFontsFragment = (MyFontsFragment) this.obj;
                FontUploadEvent fontFileEvent = (FontUploadEvent) obj2;
                // The uploaded file's absolute path and name build the FontData record.
                File file = new File(fontFileEvent.getPath());
                String absolutePath = file.getAbsolutePath();
                String name = file.getName();
                String filePath = file.getAbsolutePath();
                FontData fontData = new FontData(absolutePath, name, null, null, 2, filePath);
                // saveOrUpdate is keyed on font_id, so a font with an existing id updates that row
                // instead of adding one. On success the list refreshes and a success toast shows;
                // on failure only the failure toast shows.
                if (fontData.saveOrUpdate("font_id = ?", fontData.getFont_id())) {
                    myFontsFragment.getRefreshController().refresh(false);
                    ToastUtils2.show("字体上传成功");
                } else {
                    ToastUtils2.show("字体保存失败");
                }
                return;
            case 1:
                ActivityNetReader readerActivity = (ActivityNetReader) this.obj;
                TaggedEvent data = (TaggedEvent) obj2;
                // The current page is reopened only when the controller reports status 1; loading
                // is then set in every case.
                if (readerActivity.getReaderController().getStatus() == 1) {
                    readerActivity.getReaderController().openCurrentPage();
                }

                readerActivity.getViewModel().setLoading(true);

                // The guide image and its click handler are set up only while
                // KEY_SHOW_READER_GUIDE in the homeV1 store reads false.
                if (!CacheStores.INSTANCE.getHomeV1().getBoolean("KEY_SHOW_READER_GUIDE")) {
                    readerActivity.getViewBinding().ivGuide.setImageResource(2131231587);

                    ImageView imageView = readerActivity.getViewBinding().ivGuide;
                    imageView.setVisibility(View.VISIBLE);

                    readerActivity.getViewBinding().ivGuide.setOnClickListener(new ClickHandler(readerActivity, 1));
                }
                return;
            case 2:
                BookStoreFragment bookStoreFragment = (BookStoreFragment) this.obj;
                BookTagRemoveEvent bookTagRemoveEvent = (BookTagRemoveEvent) obj2;
                // As with the add-tag event, only events tagged with BookStoreFragment's Kotlin
                // class are handled. The sync runs on the fragment's lifecycle scope, so it is
                // cancelled when that lifecycle is destroyed.
                if (Intrinsics.areEqual(bookTagRemoveEvent.tag, Reflection.getOrCreateKotlinClass(BookStoreFragment.class))) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bookStoreFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SyncBookStoreCoroutineKt.syncBookStore(bookStoreFragment, bookTagRemoveEvent, continuation));
                }
                return;
            case 3:
                HomeTabFragment homeTabFragment = (HomeTabFragment) this.obj;
                HomeTabIndexEvent homeTabIndexEvent = (HomeTabIndexEvent) obj2;
                // There is no tag filter here: every index event launches a RecordChapterNumJob on
                // the fragment's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeTabFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RecordChapterNumJob(homeTabIndexEvent).execute(continuation));
                return;
            case 4:
                FragmentInviteCode fragmentInviteCode = (FragmentInviteCode) this.obj;
                UserInfoBean userInfo = (UserInfoBean) obj2;

                CircleImageView circleImageView = fragmentInviteCode.getViewBinding().civHeader;
                // With a null user the avatar URL is null and the nickname text is null.
                ImageLoaderKt.loadUrlWithOptions(circleImageView, userInfo != null ? userInfo.getAvatar() : null, null, 2);
                ImageView qrCodeView = fragmentInviteCode.getViewBinding().ivQrCode;
                String qrContent;
                Bitmap bitmap;
                // A QR code is built only when the user and its invite URL are both present;
                // otherwise setImageBitmap(null) clears the view.
                if (userInfo != null && (qrContent = userInfo.getInviteUrl()) != null) {
                    bitmap = AdUtils.createQrCode(qrContent);
                } else {
                    bitmap = null;
                }
                qrCodeView.setImageBitmap(bitmap);

                fragmentInviteCode.getViewBinding().tvNickname.setText(userInfo != null ? userInfo.getNickname() : null);

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ID：");
                if (userInfo != null) {
                    str = userInfo.getUuid();
                }
                stringBuilder.append(str);
                fragmentInviteCode.getViewBinding().tvId.setText(stringBuilder.toString());
                return;
            default:
                // Every selector other than 0 to 4 lands here; the event's content is unused and
                // the list simply reloads.
                BaseRefreshListFragment midouWithdrawFragment = (MidouWithdrawFragment) this.obj;
                WithdrawSuccessEvent withdrawSuccessEvent = (WithdrawSuccessEvent) obj2;
                midouWithdrawFragment.reloadData();
                return;
        }
    }
}
