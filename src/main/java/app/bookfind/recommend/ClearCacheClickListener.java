package app.bookfind.recommend;

import android.view.View;

import app.usercenter.UserCenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClearCacheAction runs as the callback of UserCenter.checkLogin, the same way the favorite
 * click in ClickListener does, not directly from the click.
 */
public final class ClearCacheClickListener implements View.OnClickListener {
    public final RecommendDetailFragment owner;

    public ClearCacheClickListener(RecommendDetailFragment recommendDetailFragment) {
        this.owner = recommendDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        RecommendDetailFragment recommendDetailFragment = this.owner;
        int i = RecommendDetailFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(recommendDetailFragment, "this$0");
        UserCenter.INSTANCE.checkLogin(recommendDetailFragment, true, null, new ClearCacheAction(recommendDetailFragment));
    }
}
