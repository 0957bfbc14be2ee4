/*
 * Serves as one callback object for several screens: the constructor stores an owner and a kind,
 * and each interface method casts the owner to the type it expects. onResult branches on kind to
 * reload or close the owner after a successful activity result. onSoftInputChanged hides the
 * send-circle page's emoji panel. onItemClick opens a recommended post's detail page and routes
 * that page's result through a RecommendLikeCallback. For onResult the kind must match the owner's
 * type, or the cast throws ClassCastException.
 */
package app.bookfind.circle;

import android.content.ContextWrapper;

import adapter.OnItemClickListener;

import app.chat.ui.ChatGroupListFragment;
import app.router3.AppHolder;
import app.router3.Request;
import app.writer.ChapterEditFragment;
import app.writer.WithdrawFragment;

import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider;
import com.mileno.book.common.bookfind.recommend.provider.RecommendLikeCallback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import kotlin.jvm.internal.Intrinsics;
import activityresult.ActivityResultData;
import result.EventListener;
import app.book.say.ObbeFenItem;

import java.lang.ref.WeakReference;

// 通用回调
public final class DispatchingCallback implements OnItemClickListener, EventListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Only onResult reads this; onSoftInputChanged and onItemClick never look at it.
     */
    public final int kind;

    /**
     * Kept untyped so one class can serve several owners; each method or branch casts it to the
     * one type it needs.
     */
    public final Object owner;

    public DispatchingCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0: the send-circle page's keyboard; once the keyboard opens, the emoji panel closes.
    @Override
    public void onSoftInputChanged(int height) {
        // A height of zero leaves the panel as it is, and only a positive height hides it; this
        // cast does not check kind.
        if (height > 0) ((ActivitySendCircle) owner).getViewBinding().emojiView.setVisibility(android.view.View.GONE);
    }

    // 每个方法各自的调度逻辑
    @Override
    public void onResult(ActivityResultData result) {
        switch (kind) {
            case 2:
                final ChatGroupListFragment fragment2 = (ChatGroupListFragment) owner;
                // A result that is not a success skips the reload and leaves the group list as it
                // was.
                if (result.isSuccess()) {
                    fragment2.loadGroupApply();
                }
                break;
            case 3:
                final ChapterEditFragment fragment3 = (ChapterEditFragment) owner;
                if (result.isSuccess()) {
                    // On success the whole hosting activity is finished, not just this fragment.
                    fragment3.getBaseActivity().finish();
                }
                break;
            // Every kind other than 2 and 3 lands here, so the owner must be a
            // WithdrawFragment.
            default:
                final WithdrawFragment fragment4 = (WithdrawFragment) owner;
                if (result.isSuccess()) {
                    fragment4.loadWriterDetail();
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position, Object item) {
        // onItemClick ignores kind. The owner must be a RecommendProvider and the item a ObbeFenItem.
        final RecommendProvider provider = (RecommendProvider) owner;
        final ObbeFenItem postItem = (ObbeFenItem) item;
        // A fragment that is not attached returns null here, and the fallback below handles that
        // case.
        ContextWrapper context = provider.getFragment().getActivity();
        final Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
        // 没有 Activity 时退回到 Application
        if (context == null) {
            context = AppHolder.application;
            if (context == null) {
                // This Kotlin helper always throws, naming the missing "application" property; the
                // throw null after it only ends the branch for Java's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
        // A weak reference lets the activity be collected even while the request is still pending.
        requestBuilder.contextRef = new WeakReference<>(context);
        requestBuilder.setUri("/app/fragment_find_recommend_detail");
        requestBuilder.putStringExtra("id", postItem.getSaysId());
        // The callback receives the same post item and provider, so the detail page's result is
        // applied to the item that was clicked.
        requestBuilder.startForResult(new RecommendLikeCallback(postItem, provider));
    }

}
