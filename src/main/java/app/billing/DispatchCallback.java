/*
 * Routes list-item clicks and a Huawei owned-purchases success result to the object held in
 * target, whose expected type depends on the call. onItemClick branches on mode. Mode 1 opens the
 * topic discussion detail screen for the clicked item, and any other mode hands the item to the
 * writer bank provider's click handler. onSuccess treats target as a Context, logs how many
 * purchases came back, and delivers each one that parses and has purchase state 0.
 */
package app.billing;

import android.content.Context;
import android.content.ContextWrapper;

import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.mileno.book.common.bookfind.topic.provider.TopicDiscussItemProvider;
import com.mileno.book.common.evdetor.provider.WriterBankProvider;

import app.adapter.OnItemClickListener;
import app.book.say.ObbeFenItem;
import app.collections.CollectionChecks;
import lang.UnitValue;
import app.log.DelegatingLogger;
import core.AppContext;
import router.RouteBuilder;
import app.task.SuccessListener;
import app.ui.items.HandleCommentRouteResult;
import shared.NullChecks;
import io.Lambda1;
import unnamed.Strings;
import writer.WriterBankType;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DispatchCallback implements OnItemClickListener, SuccessListener {

    /**
     * Selects the onItemClick branch: only 1 is tested explicitly, and every other value takes the
     * writer bank path.
     */
    public final int mode;

    /**
     * Its type must match the branch or callback used: TopicDiscussItemProvider for mode 1,
     * WriterBankProvider for other modes, and a Context for onSuccess. A mismatch throws
     * ClassCastException at the cast.
     */
    public final Object target;

    public DispatchCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onItemClick(int position, Object item) {
        switch (this.mode) {
            case 1:
                TopicDiscussItemProvider topicDiscussItemProvider = (TopicDiscussItemProvider) this.target;
                NullChecks.checkNotNullParameter(topicDiscussItemProvider, "this$0");
                ObbeFenItem obbeFenItem = (ObbeFenItem) item;
                ContextWrapper context = topicDiscussItemProvider.context;
                RouteBuilder.RouteBuilderBuilder request = new RouteBuilder.RouteBuilderBuilder();
                // The provider's own context is preferred. When it is null the application context
                // is used, and if that was never set an exception is thrown before any navigation
                // starts.
                if (context == null) {
                    context = AppContext.application;
                    if (context == null) {
                        NullChecks.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
                // Held weakly so the pending route request does not keep the context alive.
                request.contextRef = new WeakReference<>(context);
                request.path("/app/fragment_topic_discuss_detail");
                // The clicked item's says id becomes the id parameter of the detail route.
                request.withParam("id", obbeFenItem.getSaysId());
                request.navigate(new HandleCommentRouteResult(obbeFenItem, topicDiscussItemProvider));
                return;
            default:
                WriterBankProvider writerBankProvider = (WriterBankProvider) this.target;
                WriterBankType writerBankType = (WriterBankType) item;
                NullChecks.checkNotNullParameter(writerBankProvider, "this$0");
                Lambda1<WriterBankType, UnitValue> clickHandler = writerBankProvider.onItemClick;
                NullChecks.checkNotNullExpressionValue(writerBankType, "item");
                clickHandler.invoke(writerBankType);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        Context context = (Context) this.target;
        OwnedPurchasesResult ownedPurchasesResult = (OwnedPurchasesResult) result;
        NullChecks.checkNotNullParameter(context, "$context");
        DelegatingLogger logger = DelegatingLogger.INSTANCE;
        StringBuilder message = Strings.builderOf("obtainOwnedPurchases success, size: ");
        List<String> inAppPurchaseDataList;
        Integer size;
        // Size stays null when either the result or its list is null, and StringBuilder appends
        // that as the text null.
        if (ownedPurchasesResult != null && (inAppPurchaseDataList = ownedPurchasesResult.getInAppPurchaseDataList()) != null) {
            size = inAppPurchaseDataList.size();
        } else {
            size = null;
        }
        logger.log("PayInstance.Huawei", message.append(size).toString());
        if (ownedPurchasesResult != null) {
            List<String> purchaseDataList = ownedPurchasesResult.getInAppPurchaseDataList();
            if (purchaseDataList != null) {
                int index = 0;
                for (String ignored : purchaseDataList) {
                    int nextIndex = index + 1;
                    // The counter only goes negative after integer overflow, so this guards
                    // against an index that has wrapped past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    String purchaseData = (String) ownedPurchasesResult.getInAppPurchaseDataList().get(index);
                    // Signatures are paired with purchase data by position, so the signature list
                    // must be at least as long as the purchase data list, or get throws
                    // IndexOutOfBoundsException.
                    String signature = (String) ownedPurchasesResult.getInAppSignature().get(index);
                    HuaweiPayment payment = HuaweiPayment.INSTANCE;
                    NullChecks.checkNotNullExpressionValue(purchaseData, "inAppPurchaseData");
                    InAppPurchaseData data = payment.parsePurchaseData(purchaseData);
                    // Entries that fail to parse, or whose purchase state is anything other than
                    // 0, are skipped. Each qualifying entry is delivered separately with
                    // DeliverCallback.INSTANCE.
                    if (data != null && data.getPurchaseState() == 0) {
                        NullChecks.checkNotNullExpressionValue(signature, "inAppSignature");
                        payment.deliverPurchase(context, data, signature, DeliverCallback.INSTANCE);
                    }
                    index = nextIndex;
                }
            }
        }
    }
}
