/*
 * Callback object whose target field is cast per interface. On an item click it is a
 * post-recommend provider, and the listener opens the recommend-detail route for the clicked item.
 * After a rewarded ad grants its reward it is a Function0 that is run. Each instance must be built
 * with the target type matching the interface it is registered under.
 */
package app.ui.navigation;

import android.content.ContextWrapper;

import app.book.say.ObbeFenItem;

import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider;

import adapter.OnItemClickListener;

import ads.OnUserEarnedRewardListener;

import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;

import logging.Logger;

import core.AppContext;
import router.RouteBuilder;

import recommend.RecommendDetailCallback;

import rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;

import s8.b80;

import unnamed.StringBuilderFactory;

public final class PostRecommendClickListener implements OnUserEarnedRewardListener, OnItemClickListener {
    public final Object target;

    public PostRecommendClickListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onItemClick(int i, Object obj) {
        UserMySendPostRecommendProvider userMySendPostRecommendProvider = (UserMySendPostRecommendProvider) this.target;
        ObbeFenItem item = (ObbeFenItem) obj;
        Intrinsics.checkNotNullParameter(userMySendPostRecommendProvider, "this$0");
        // Uses the fragment's activity, or the application context when there is none; it throws
        // if neither is available.
        ContextWrapper context = userMySendPostRecommendProvider.fragment.getActivity();
        RouteBuilder.RouteBuilderBuilder routeBuilder = new RouteBuilder.RouteBuilderBuilder();
        if (context == null) {
            ContextWrapper context2 = AppContext.application;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            context = context2;
        }
        // The weak reference keeps the route from holding the activity.
        routeBuilder.contextRef = new WeakReference(context);
        routeBuilder.path("/app/fragment_find_recommend_detail");
        routeBuilder.param("id", item.getSaysId());
        // The detail screen's result goes to a RecommendDetailCallback built from the item and the
        // provider.
        routeBuilder.navigate(new RecommendDetailCallback(item, userMySendPostRecommendProvider));
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Function0 function0 = (Function0) this.target;
        Intrinsics.checkNotNullParameter(function0, "$onSuccess");
        // rewardItem must be a b80. Its amount is logged before the success action runs.
        b80 reward = (b80) rewardItem;
        Logger logger = Logger.instance;
        StringBuilder message = StringBuilderFactory.create("onUserEarnedReward, amount=");
        message.append(reward.getAmount());
        logger.delegate.log("RewardAd.Admob", message.toString());
        // Runs once per reward event; the reward amount is not passed on.
        function0.invoke();
    }
}
