/*
 * Shared click handler that opens the vote fragment route, using the application object as the
 * navigation context.
 */
package app.topic;

import android.app.Application;
import android.view.View;

import java.lang.ref.WeakReference;

import core.AppContext;
import router.RouteBuilder;

import kotlin.jvm.internal.Intrinsics;

// 投票片段点击监听器。
public final class VoteFragmentClickListener implements View.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves every view it is attached to.
     */
    public static final VoteFragmentClickListener instance = new VoteFragmentClickListener();

    @Override
    public final void onClick(View v) {
        int placeholderIndex = VoteRankFragment.PLACEHOLDER_INDEX;
        RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
        Application application = AppContext.application;
        // If the application was never assigned, this throws UninitializedPropertyAccessException
        // instead of navigating. The throw null after it is never reached.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        builder.contextRef = new WeakReference(application);
        builder.setPath("/app/fragment_vote");
        builder.navigate();
    }
}
