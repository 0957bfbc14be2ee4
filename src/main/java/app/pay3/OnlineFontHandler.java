/*
 * One class serves as four callbacks, each casting the shared receiver to its own type. A font
 * item click either applies the font or starts downloading it. An HMS environment-ready success
 * reports ready to a callback, execute runs every item of a ListenTime's source through its
 * handler, and an activity result is handed to the chat's route handling. A server font is
 * downloaded to font/<md5 of URL>.ttf under the external files directory, while a progress dialog
 * is shown and the download is tracked by URL.
 */
package app.pay3;

import android.content.Context;

import activityresult.ActivityResultData;
import activityresult.EventListener;

import adapter.OnItemClickListener;

import app.dialog2.BaseProgressDialog;
import app.pay.PayLogger;
import app.scheduling.ListenTime;
import app.ui.ToastUtils2;

import com.dorvilin.base.net.request.OkDownload;
import com.frame.reader.font.bean.FontData;
import com.frame.reader.font.provider.ItemBookFontOnlineProvider;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.mileno.book.common.chat.ActivityChat;

import com.blankj.utilcode.util.EncryptUtils;

import executor.Executable;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import model.Item;

import result.CommonResult;

import kotlin.jvm.internal.Intrinsics;

import com.huawei.hmf.tasks.OnSuccessListener;

import ui.fontdownload.DownloadTracker;
import ui.fontdownload.FontDownloadCallback;

import unnamed.StringBuilderFactory;

public final class OnlineFontHandler implements OnSuccessListener, OnItemClickListener, Executable, EventListener {
    /**
     * Must match the callback in use: ItemBookFontOnlineProvider, Function1, ListenTime or
     * ActivityChat.
     */
    public final Object receiver;

    public OnlineFontHandler(Object obj) {
        this.receiver = obj;
    }

    @Override // adapter.OnItemClickListener
    public final void onItemClick(int i, Object obj) {
        ItemBookFontOnlineProvider provider = (ItemBookFontOnlineProvider) this.receiver;
        FontData item = (FontData) obj;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        // Clicking the font that is already applied does nothing.
        if (Intrinsics.areEqual(provider.viewModel.getFontId(), item.getFont_id())) {
            return;
        }
        // Fonts that are neither system fonts nor server fonts fall through every branch and
        // nothing happens.
        if (item.isSystemFont()) {
            provider.viewModel.setFontData(item);
            ToastUtils2.show("字体应用成功");
            return;
        }
        if (item.isServerFont()) {
            if (item.isExist()) {
                provider.viewModel.setFontData(item);
                ToastUtils2.show("字体应用成功");
                return;
            }
            DownloadTracker downloadTracker = (DownloadTracker) provider.viewModelLazy.getValue();
            ItemBookFontOnlineProvider.ApplyFontCallback callback = new ItemBookFontOnlineProvider.ApplyFontCallback(provider);
            Objects.requireNonNull(downloadTracker);
            // The tracker's map is keyed by download URL, so a second click on a font still
            // downloading only shows a message and does not start a second download.
            if (downloadTracker.getDownloads().containsKey(item.getDown_url())) {
                ToastUtils2.show(downloadTracker.fragment.getString(2131821179));
                return;
            }
            Map<String, String> downloads = downloadTracker.getDownloads();
            String down_url = item.getDown_url();
            if (down_url == null) {
                down_url = "";
            }
            downloads.put(down_url, "");
            Context context = downloadTracker.fragment.getContext();
            // With no context the directory is null, and new File(null, name) resolves the name on
            // its own, as a relative path.
            File fontDir = context != null ? context.getExternalFilesDir(null) : null;
            StringBuilder builder = StringBuilderFactory.create("font").append(File.separator);
            // The lowercase MD5 hex of the URL names the file, so the same URL always maps to the
            // same font/<32 hex chars>.ttf.
            String hash = EncryptUtils.encryptMD5ToString(item.getDown_url()).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(hash, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String fileName = builder.append(hash).append(".ttf").toString();
            File fontFile = new File(fontDir, fileName);
            Context context2 = downloadTracker.fragment.getContext();
            BaseProgressDialog baseProgressDialog = new BaseProgressDialog(context2);
            // Progress runs from 0 to a max of 100, and the dialog cannot be cancelled, so it
            // stays up until the download callback handles it.
            baseProgressDialog.setProgressStyle(1);
            baseProgressDialog.setCancelable(false);
            baseProgressDialog.setTitle("正在下载-" + item.getFont_name());
            baseProgressDialog.setMessage("请稍候");
            baseProgressDialog.setProgress(0);
            baseProgressDialog.setMax(100);
            String down_url2 = item.getDown_url();
            OkDownload okDownload = new OkDownload(down_url2, fontFile);
            // The listener is attached before start, so no download event is missed; it receives
            // the item, the dialog, the tracker and the apply-font callback.
            okDownload.listener = new FontDownloadCallback(item, baseProgressDialog, downloadTracker, callback);
            okDownload.start();
        }
    }

    @Override // tasks.ReportCallback
    public final void onSuccess(Object obj) {
        Function1 callback = (Function1) this.receiver;
        IsEnvReadyResult result = (IsEnvReadyResult) obj;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        result.getCarrierId();
        PayLogger.INSTANCE.logPair("PayInstance.Huawei", "isEnvReady success");
        Integer ready = 1;
        // Success is always reported as code 200 with value 1; nothing from the result is passed
        // on.
        callback.invoke(new CommonResult<>(200, null, ready));
    }

    @Override // executor.Executable
    public final Object execute() {
        ListenTime listenTime = (ListenTime) this.receiver;
        // Items are processed one by one on the calling thread, each with 1 as the second
        // argument; the method always returns null.
        for (Item item : listenTime.source.getItems()) {
            listenTime.handler.process(item, 1);
        }
        return null;
    }

    @Override // activityresult.EventListener
    public final void onActivityResult(ActivityResultData activityResultData) {
        ActivityChat activityChat = (ActivityChat) this.receiver;
        Intrinsics.checkNotNullParameter(activityChat, "this$0");
        Intrinsics.checkNotNullExpressionValue(activityResultData, "it");
        // Only the result field is forwarded; the rest of the result data is not read here.
        activityChat.handleRouteResult(activityResultData.result);
    }
}
