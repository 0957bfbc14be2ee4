/*
 * Dispatches Play Services task completion, list row clicks, swipe-to-refresh and activity results
 * to the object held in `owner`, casting it to the type each branch expects. The (owner, kind)
 * pair is fixed at construction, so a mismatched pair only fails with a ClassCastException when
 * the callback first fires. Row clicks either toggle book selections in the shared ThemeRegistry
 * or forward help rows through a one-second click throttle. Activity results either close the net
 * reader or append a chat message returned by another screen.
 */
package app.listener2;

import android.os.Parcelable;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.OnItemClickListener;

import book.detail2.BookDetailData;
import kotlin.jvm.functions.Function0;
import help.data.HelpData;
import app.measurement.CoroutineLauncher;
import app.net.ServerTime;
import activityresult.ActivityResultData;
import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import activityresult.EventListener;
import app.base.ThemeRegistry;
import app.topic.HotTopicFetchCoroutineKt;
import app.topic.TopicHomeFragment;
import app.ui.ToastUtils2;

import com.frame.reader.ui.ActivityNetReader;
import com.mileno.book.common.bookfind.selectbook.provider.BookFindSearchProvider;
import com.mileno.book.common.chat.ActivityChat;
import com.mileno.book.common.chat.im.bean.MessageBean;
import com.mileno.book.common.usercenter.help.provider.UseHelpProvider;

/**
 * One object serving several callback interfaces. `kind` selects the branch only in onItemClick
 * and onActivityResult. onComplete always treats `owner` as a Function0, and onRefresh always
 * treats it as a TopicHomeFragment.
 */
public final class CallbackAdapter implements OnCompleteListener, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, EventListener {
    /**
     * The same number means different things per method: in onItemClick 1 selects the
     * book-selection branch and any other value the help branch, while in onActivityResult 0
     * selects the reader branch and any other value the chat branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast per branch; a null owner is caught only after the cast, by
     * checkNotNullParameter, which throws.
     */
    public final Object owner;

    @Override
    public void onComplete(Task it) {
        Function0 onComplete = (Function0)this.owner;
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        // The Task's result is never inspected; it is only required to be non-null before the
        // stored function runs.
        Intrinsics.checkNotNullParameter(it, "it");
        onComplete.invoke();
    }

    @Override
    public void onItemClick(int proInt, Object proObj) {
        switch (this.kind) {
            case 1 -> {
                BookFindSearchProvider provider = (BookFindSearchProvider)this.owner;
                BookDetailData binding = (BookDetailData)proObj;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                ThemeRegistry theme = ThemeRegistry.INSTANCE;
                // Light mode behaves as single selection: clicking a registered book removes it,
                // and clicking any other book clears the map first, so at most one book stays
                // registered after this branch. If neither light nor dark mode holds, the click
                // does nothing.
                if (theme.isLightMode()) {
                    // Registrations are keyed by book id, so a second click on the same book is
                    // treated as deselection.
                    if (theme.getThemes().containsKey(binding.getBookId())) {
                        theme.unregister(binding.getBookId());
                    } else {
                        theme.getThemes().clear();
                        theme.register(binding);
                    }
                    provider.adapter.notifyDataSetChanged();
                } else if (theme.isDarkMode()) {
                    if (theme.getThemes().containsKey(binding.getBookId())) {
                        theme.unregister(binding.getBookId());
                        provider.adapter.notifyDataSetChanged();
                    } else {
                        if (theme.getThemes().size() >= 15) {
                            ToastUtils2.show("最多选择15本书哦");
                        } else {
                            theme.register(binding);
                            provider.adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            default -> {
                UseHelpProvider provider2 = (UseHelpProvider)this.owner;
                HelpData helpData = (HelpData)proObj;
                Intrinsics.checkNotNullParameter(provider2, "this$0");
                // Server-synced clock when available, otherwise the local clock
                long serverTime = ServerTime.INSTANCE.getServerTime();
                long now;
                if (serverTime > 0L) {
                    // The synced server time is advanced by the monotonic time since the sync.
                    // Example: synced value 1,000,000 ms taken at elapsedRealtime 50,000, and
                    // elapsedRealtime now 52,500, gives 52,500 - 50,000 + 1,000,000 = 1,002,500.
                    now = SystemClock.elapsedRealtime() - ServerTime.INSTANCE.getSyncElapsedRealtime() + serverTime;
                } else {
                    now = System.currentTimeMillis();
                }
                // Clicks are forwarded only when more than 1000 ms separate them from
                // lastClickTime; a click exactly 1000 ms later is dropped.
                if (now - provider2.getLastClickTime() > 1000L) {
                    // the provider's own row listener stamps lastClickTime and opens the detail
                    provider2.getItemClickListener().onItemClick(proInt, helpData);
                }
            }
        }
    }

    @Override
    public void onActivityResult(ActivityResultData data) {
        switch (this.kind) {
            case 0 -> {
                ActivityNetReader act = (ActivityNetReader)this.owner;
                Intrinsics.checkNotNullParameter(act, "this$0");
                // The loading flag is cleared on the view model before the activity finishes.
                act.getViewModel().setLoading(false);
                act.finish();
            }
            default -> {
                ActivityChat fragment = (ActivityChat)this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Results without a "midou" extra are ignored; if the key exists but reads back as
                // null, checkNotNull throws.
                if (data.hasExtra("midou")) {
                    Parcelable parcelableExtra = data.intent.getParcelableExtra("midou");
                    Intrinsics.checkNotNull(parcelableExtra);
                    fragment.addMessage((MessageBean) parcelableExtra);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        TopicHomeFragment fragment = (TopicHomeFragment)this.owner;
        int defaultId = TopicHomeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The hot-topic fetch runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, (scope, continuation) -> HotTopicFetchCoroutineKt.fetchHotTopics(fragment, continuation), 3, null);
    }

    /**
     * Argument order is owner first, then kind.
     */
    public CallbackAdapter(Object view, int tag) {
        this.kind = tag;
        this.owner = view;
    }
}
