/*
 * One class handles clicks for four screens. The int given at construction chooses the branch, and
 * the Object is cast to that branch's owner. Branch 0 toggles the reader's eye protection mode,
 * branch 1 checks and publishes a circle post, and branch 2 opens a book's detail page. Any other
 * value switches the web book store list in or out of selection mode.
 */
package app.observers;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.bookstore.ui.BookStoreFragment;
import book.detail2.BookDetailData;
import app.cache3.CacheStores;
import app.circle.detail.PublishCircleCoroutine;
import app.measurement.CoroutineLauncher;
import app.ui.ToastUtils2;
import app.qrscan.QrCodeScanner;
import app.reader.ReaderSettings;
import app.util5.ResUtils;
import app.websearch.store.FragmentWebBookStore;

import com.frame.reader.manager.OpenBook;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adsdk.util.AdUtils;

import refresh.Config;

import media.MediaItem;

import core.AppContext;
import router.RouteBuilder;

import com.blankj.utilcode.util.NetworkUtils;

import app.widget.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * 0 to 2 select the branches above and every other value reaches the book store branch, so f$0
     * must match the cast each branch makes.
     */
    public final /* synthetic */ int $t;
    public final /* synthetic */ Object f$0;

    public MultiActionClickListener(Object f0, int i) {
        this.$t = i;
        this.f$0 = f0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These are scratch flags. In branch 1, z ends true when the trimmed text is empty and z2
        // when a QR image is found. In branch 2, z ends true when the book id is null or empty.
        boolean z = true;
        boolean z2 = false;
        switch (this.$t) {
            case 0:
                ReaderMenuController this$0 = (ReaderMenuController) this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ReaderSettings readerSettings = ReaderSettings.INSTANCE;
                CacheStores cacheStores = CacheStores.INSTANCE;
                // The stored KEY_OPEN_EYE_MODE flag, not the button's selected state, decides the
                // direction. Both paths update the eyeProtection view, the stored flag and the
                // button together so the three stay in step.
                if (cacheStores.getReaderSetting().getBoolean("KEY_OPEN_EYE_MODE", false)) {
                    this$0.eyeProtection.setEnabled(false);
                    cacheStores.getReaderSetting().putBoolean("KEY_OPEN_EYE_MODE", false);
                    this$0.binding.eyeModeButton.setSelected(false);
                    ToastUtils2.show("护眼模式已关闭");
                    return;
                }
                this$0.eyeProtection.setEnabled(true);
                cacheStores.getReaderSetting().putBoolean("KEY_OPEN_EYE_MODE", true);
                this$0.binding.eyeModeButton.setSelected(true);
                ToastUtils2.show("护眼模式已打开");
                return;
            case 1:
                ActivitySendCircle this$02 = (ActivitySendCircle) this.f$0;
                int i = ActivitySendCircle.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Text made only of spaces and newlines counts as empty. For example, two spaces
                // and a newline reduce to length 0 and show the enter-content toast.
                if (AdUtils.removeSpacesAndNewlines(this$02.getViewBinding().contentInput.getText().toString()).length() != 0) {
                    z = false;
                }
                if (z) {
                    ToastUtils2.show("请输入内容");
                    return;
                } else if (!NetworkUtils.isConnected()) {
                    ToastUtils2.show(ResUtils.getString2(2131755723));
                    return;
                } else {
                    // Images that contain a QR code may not be uploaded.
                    Iterator<MediaItem> it = this$02.selectedPaths.iterator();
                    // Checks run in order: empty text, then network, then each selected image. The
                    // loop stops at the first image that passes the QR check, so only one blocking
                    // dialog is shown.
                    while (it.hasNext()) {
                        if (Intrinsics.l(QrCodeScanner.getInstance().decodeQrCodeZxing(it.next().path))) {
                            z2 = true;
                            break;
                        }
                    }
                    if (z2) {
                        DialogHelper.showSimpleDialogActivity$default(this$02, null, "不可上传含有二维码等信息的图片，请删除后重试！", false, null, null, 58);
                        return;
                    }
                    // Publishing runs in the activity's lifecycle scope, so the coroutine is
                    // cancelled when that lifecycle is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$02), null, 0, new PublishCircleCoroutine(this$02, null), 3, null);
                    return;
                }
            case 2:
                // Here f$0 is the clicked book's data, not a screen.
                BookDetailData it2 = (BookDetailData) this.f$0;
                int i2 = BookStoreFragment.DEFAULT_INDEX;
                String id = it2.getBookId();
                if (id != null && id.length() != 0) {
                    z = false;
                }
                // A null or empty id, or an id equal to OpenBook.lastTag, is ignored, so
                // repeated clicks on one book do not navigate twice.
                if (!z && !Intrinsics.areEqual(OpenBook.lastTag, id)) {
                    if (id == null) {
                        id = "";
                    }
                    // lastTag is set before navigating, so a second click on the same id returns
                    // early until lastTag changes.
                    OpenBook.lastTag = id;
                    RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
                    Application application = AppContext.application;
                    if (application != null) {
                        builder.contextRef = new WeakReference<>(application);
                        builder.setPath("/app/fragment_book_detail");
                        builder.withString("id", id);
                        builder.navigate();
                        return;
                    }
                    // Reached only when AppContext.application was never set; it throws instead of
                    // navigating.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                return;
            default:
                FragmentWebBookStore this$03 = (FragmentWebBookStore) this.f$0;
                int i3 = FragmentWebBookStore.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Clicks are ignored while refreshLayout.S0 equals Config.Refreshing or
                // Config.Loading.
                if (this$03.getViewBinding().refreshLayout.S0 != Config.Refreshing && this$03.getViewBinding().refreshLayout.S0 != Config.Loading) {
                    if (!this$03.inSelectionMode) {
                        this$03.inSelectionMode = true;
                        this$03.getViewBinding().tvEdit.setText(2131755897);
                        View view2 = this$03.getViewBinding().tvSelectAll;
                        Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.tvSelectAll");
                        view2.setVisibility(0);
                        View view3 = this$03.getViewBinding().llBottomMenu;
                        Intrinsics.checkNotNullExpressionValue(view3, "viewBinding.llBottomMenu");
                        view3.setVisibility(0);
                        this$03.getAdapter().editMode = true;
                        SmartRefreshLayout smartRefreshLayout = this$03.getViewBinding().refreshLayout;
                        // Load-more and auto load-more are switched off so the list cannot grow
                        // while items are being picked. notifyDataSetChanged then rebinds every
                        // row with editMode set.
                        smartRefreshLayout.setEnableLoadMore(false);
                        smartRefreshLayout.setEnableAutoLoadMore(false);
                        this$03.listAdapter.notifyDataSetChanged();
                        return;
                    }
                    // A click while already in selection mode leaves it through exitSelectionMode.
                    this$03.exitSelectionMode();
                    return;
                }
                return;
        }
    }
}
