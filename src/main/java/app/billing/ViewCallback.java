/*
 * Adapts one stored target to three callback interfaces, and each method casts target to the type
 * it needs. The targets are a title layout that reacts to vertical scroll, a circle-posting
 * activity that records the chosen topic, or a callback told that consuming an owned purchase
 * succeeded. Only the methods matching the target's type can be called; the others throw
 * ClassCastException.
 */
package app.billing;

import androidx.core.widget.NestedScrollView;

import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.garlerix.base.widget.TitleLayout;

import app.adapter.OnItemClickListener;
import app.circle.CircleTopic;
import app.log.DelegatingLogger;
import response.ApiResult;
import app.task.SuccessListener;
import shared.NullChecks;
import io.Lambda1;

public final class ViewCallback implements OnItemClickListener, SuccessListener, NestedScrollView.OnScrollChangeListener {

    public final Object target;

    public ViewCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TitleLayout titleLayout = (TitleLayout) this.target;
        NullChecks.checkNotNullParameter(titleLayout, "this$0");
        // Only the vertical offset is passed on; the horizontal and old positions are ignored.
        titleLayout.updateForScroll(scrollY);
    }

    @Override
    public void onItemClick(int position, Object item) {
        ActivitySendCircle activitySendCircle = (ActivitySendCircle) this.target;
        CircleTopic topic = (CircleTopic) item;
        NullChecks.checkNotNullParameter(activitySendCircle, "this$0");
        // The topic is stored before the refresh so that refreshBoundTopic sees the new selection.
        activitySendCircle.selectedTopic = topic;
        activitySendCircle.refreshBoundTopic();
    }

    @Override
    public void onSuccess(Object result) {
        Lambda1 callback = (Lambda1) this.target;
        ConsumeOwnedPurchaseResult consumeOwnedPurchaseResult = (ConsumeOwnedPurchaseResult) result;
        NullChecks.checkNotNullParameter(callback, "$callback");
        DelegatingLogger.INSTANCE.log("PayInstance.Huawei", "consumeOwnedPurchase success");
        Integer consumed = 1;
        callback.invoke(new ApiResult<>(200, null, consumed));
    }
}
