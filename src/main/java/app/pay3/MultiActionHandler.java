/*
 * One class serves as four kinds of callback, with a single untyped receiver that each callback
 * casts to the type it needs, so the object must be built with a receiver matching whichever
 * callback it is registered as. Span clicks open the user agreement in a coroutine. Activity
 * results send a picked book list into the chat. Owned-purchase results re-send each purchase in
 * state 0. List item clicks branch on kind: 1 closes a dialog and forwards the topic, 2 toggles a
 * book in ThemeRegistry's selection, and any other value toggles a local book's checked flag.
 */
package app.pay3;

import android.content.Context;
import android.os.Parcelable;

import activityresult.ActivityResultData;
import activityresult.EventListener;

import adapter.OnItemClickListener;

import book.account.OpenUserAgreementActionKt;
import app.activity.ActivityBinder;
import com.mileno.book.common.bookfind.selectbook.provider.BookFindSearchProvider;
import app.chat.content.ChatBookListContent;
import app.dialog.ViewBindingDialogFragment;
import app.measurement.CoroutineLauncher;
import app.pay.PayLogger;
import app.ui.ToastUtils2;

import book.topic.model.BookTopicData;

import kotlin.collections.CollectionsKt;

import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.mileno.book.common.chat.ActivityChat;
import com.mileno.book.common.localbook.provider.ManageLocalBookProvider;

import kotlinx.coroutines.CoroutineScope;

import book.detail2.BookDetailData;

import app.spans.ClickListener;
import app.spans.SpanItem;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import localbook.LocalBookCheckableBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.chat.service.ChatService;
import app.common.marker.ServiceMarker;
import app.common.marker.ServiceRegistry;
import app.net.JsonUtils;

import com.huawei.hmf.tasks.OnSuccessListener;

import app.base.ThemeRegistry;

public final class MultiActionHandler implements OnSuccessListener, OnItemClickListener, EventListener, ClickListener {
    /**
     * Only onItemClick(int, Object) reads this selector; the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Cast to a different type by each callback, so a receiver of the wrong type fails with
     * ClassCastException when that callback fires.
     */
    public final Object receiver;

    public MultiActionHandler(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // app.spans.ClickListener
    public final void onItemClick(SpanItem dismissedDialog, int i) {
        // Here the receiver must be a CoroutineScope; the clicked span and index are not used.
        CoroutineScope scope = (CoroutineScope) this.receiver;
        Intrinsics.checkNotNullParameter(scope, "$scope");
        // The coroutine body only calls openUserAgreement, passing the coroutine's continuation
        // straight through.
        CoroutineLauncher.launch(scope, null, 0, (s, continuation) -> OpenUserAgreementActionKt.openUserAgreement(continuation), 3, null);
    }

    @Override // adapter.OnItemClickListener
    public final void onItemClick(int i, Object obj) {
        switch (this.kind) {
            case 1:
                ActivityBinder binder = (ActivityBinder) this.receiver;
                BookTopicData author = (BookTopicData) obj;
                Intrinsics.checkNotNullParameter(binder, "this$0");
                ViewBindingDialogFragment viewBindingDialogFragment = binder.dialog;
                // The dialog is dismissed before the listener runs, so the listener sees a closed
                // dialog.
                if (viewBindingDialogFragment != null) {
                    viewBindingDialogFragment.dismiss();
                    Function1<BookTopicData, Unit> function1 = binder.listener;
                    Intrinsics.checkNotNullExpressionValue(author, "item");
                    function1.invoke(author);
                    return;
                }
                // A null dialog means the property was never assigned, so this throws and the
                // throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            case 2:
                BookFindSearchProvider selectProvider = (BookFindSearchProvider) this.receiver;
                BookDetailData book = (BookDetailData) obj;
                Intrinsics.checkNotNullParameter(selectProvider, "this$0");
                ThemeRegistry themeRegistry = ThemeRegistry.INSTANCE;
                // Light mode keeps at most one selected book: with {A} selected, clicking B clears
                // the map and registers B, and clicking B again unregisters it, leaving {}.
                if (themeRegistry.isLightMode()) {
                    if (themeRegistry.getThemes().containsKey(book.getBookId())) {
                        themeRegistry.unregister(book.getBookId());
                    } else {
                        themeRegistry.getThemes().clear();
                        themeRegistry.register(book);
                    }
                    selectProvider.adapter.notifyDataSetChanged();
                    return;
                } else if (themeRegistry.isDarkMode()) {
                    if (themeRegistry.getThemes().containsKey(book.getBookId())) {
                        themeRegistry.unregister(book.getBookId());
                        selectProvider.adapter.notifyDataSetChanged();
                        return;
                    } else if (themeRegistry.getThemes().size() >= 15) {
                        ToastUtils2.show("最多选择15本书哦");
                        return;
                    } else {
                        themeRegistry.register(book);
                        selectProvider.adapter.notifyDataSetChanged();
                        return;
                    }
                } else {
                    // In neither mode the click is ignored and the list is not redrawn.
                    return;
                }
            default:
                ManageLocalBookProvider localBookProvider = (ManageLocalBookProvider) this.receiver;
                LocalBookCheckableBean bean = (LocalBookCheckableBean) obj;
                Intrinsics.checkNotNullParameter(localBookProvider, "this$0");
                // The flag is flipped and the list redrawn before onBookChecked runs, so the
                // callback gets the bean's new state together with the clicked position.
                bean.setChecked(!bean.isChecked());
                localBookProvider.adapter.notifyDataSetChanged();
                localBookProvider.getOnBookChecked().invoke(bean, Integer.valueOf(i));
                return;
        }
    }

    @Override // activityresult.EventListener
    public final void onActivityResult(ActivityResultData activityResultData) {
        ActivityChat activityChat = (ActivityChat) this.receiver;
        int i = ActivityChat.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(activityChat, "this$0");
        // Results without a "book_list" extra, such as a cancelled picker, send nothing.
        if (!activityResultData.hasExtra("book_list")) {
            return;
        }
        Parcelable parcelableExtra = activityResultData.intent.getParcelableExtra("book_list");
        // If the key is present but its value is null, this throws instead of sending.
        Intrinsics.checkNotNull(parcelableExtra);
        ChatBookListContent chatBookListContent = (ChatBookListContent) parcelableExtra;
        // The chat service sends the picked book list to this chat.
        ChatService chatService = (ChatService) ServiceRegistry.INSTANCE.getServiceMap().get(Reflection.getOrCreateKotlinClass(ServiceMarker.class));
        // The list is sent as JSON to the chat id of the current conversation; the completion
        // lambda ignores the outcome.
        chatService.sendMessage(activityChat.getConversion().getChatId(), "5", JsonUtils.INSTANCE.toJson(chatBookListContent), sent -> kotlin.Unit.INSTANCE);
    }

    @Override // tasks.ReportCallback
    public final void onSuccess(Object obj) {
        // The receiver must be a Context; it is passed along with every purchase that is re-sent.
        Context context = (Context) this.receiver;
        OwnedPurchasesResult result = (OwnedPurchasesResult) obj;
        Intrinsics.checkNotNullParameter(context, "$context");
        PayLogger payLogger = PayLogger.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("obtainOwnedPurchases success, size: ");
        List<String> list = null;
        if (result != null) {
            list = result.getInAppPurchaseDataList();
        }
        // The log shows the list size or "null": three purchases log "size: 3", and a null result
        // or list logs "size: null".
        sb.append(list == null ? null : Integer.valueOf(list.size()));
        payLogger.logPair("PayInstance.Huawei", sb.toString());
        if (result == null) {
            return;
        }
        List<String> purchaseDataList = result.getInAppPurchaseDataList();
        if (purchaseDataList == null) {
            return;
        }
        int i = 0;
        // The data and the signature are both read by the counter i, so entry i of the signature
        // list must belong to entry i of the data list.
        for (String purchaseData : purchaseDataList) {
            int next = i + 1;
            // The counter is an int; this check throws if it has wrapped to a negative value.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
            String inAppSignature = result.getInAppSignature().get(i);
            HuaweiPayInstance huaweiPayInstance = HuaweiPayInstance.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(inAppPurchaseData, "inAppPurchaseData");
            // Entries that parse to null are skipped.
            InAppPurchaseData parsePurchaseData = huaweiPayInstance.parsePurchaseData(inAppPurchaseData);
            // only purchases in state 0 are sent on
            if (parsePurchaseData != null && parsePurchaseData.getPurchaseState() == 0) {
                Intrinsics.checkNotNullExpressionValue(inAppSignature, "inAppSignature");
                // NoOpResultHandler discards the result of the send, so one failure does not stop
                // the loop.
                huaweiPayInstance.sendProduct(context, parsePurchaseData, inAppSignature, new NoOpResultHandler());
            }
            i = next;
        }
    }
}
