/*
 * Supplies three unrelated UI callbacks from one class that holds a single untyped target. A span
 * click launches OpenAgreementAction in a coroutine scope. An intent result carrying a book_list
 * extra is sent as JSON through the chat service to the current chat. A swipe refresh stops the
 * spinner and reloads a SearchWebFragment with its current query.
 */
package app.ui.handlers;

import android.os.Parcelable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import book.account.OpenAgreementAction;

import books.BookEntry;

import com.mileno.book.common.chat.ActivityChat;

import kotlin.jvm.internal.Reflection;

import router.ActivityResultHelper;
import result.IntentResultCallback;

import kotlin.jvm.internal.Intrinsics;

import app.chat.service.ChatService;
import app.common.marker.ServiceMarker;
import app.common.marker.ServiceRegistry;
import app.net.JsonUtils;

import app.spans.ClickListener;
import app.spans.SpanItem;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callback class serves three interfaces. The target's type depends on which method runs: CoroutineScope
 * for item clicks, ActivityChat for intent results and SearchWebFragment for refresh. Any other
 * target fails the cast.
 */
public final class BookListCallbacks implements SwipeRefreshLayout.OnRefreshListener, IntentResultCallback, ClickListener {
    public final Object target;

    public BookListCallbacks(Object obj) {
        this.target = obj;
    }

    @Override // app.spans.ClickListener
    public void onItemClick(SpanItem spanItem, int index) {
        CoroutineScope scope = (CoroutineScope) this.target;
        Intrinsics.checkNotNullParameter(scope, "$scope");
        // The clicked span and index are ignored; the coroutine starts in the target scope with an
        // empty extra context and the default start mode.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenAgreementAction(null));
    }

    @Override // result.IntentResultCallback
    public void onIntentResult(ActivityResultHelper activityResultHelper) {
        Intrinsics.checkNotNullParameter((ActivityChat) this.target, "this$0");
        // Results without the extra are ignored. A present but null extra makes checkNotNull
        // throw, and a value of another type fails the BookEntry cast.
        if (!activityResultHelper.hasExtra("book_list")) {
            return;
        }
        Parcelable parcelableExtra = activityResultHelper.intent.getParcelableExtra("book_list");
        Intrinsics.checkNotNull(parcelableExtra);
        BookEntry bookEntry = (BookEntry) parcelableExtra;
        // The chat service sends the picked book list to this chat.
        ChatService chatService = (ChatService) ServiceRegistry.INSTANCE.getServiceMap().get(Reflection.getOrCreateKotlinClass(ServiceMarker.class));
        // The chat id comes from the target's conversation and the book is serialized by
        // JsonUtils; the send result is ignored by a callback that just returns Unit.
        chatService.sendMessage(((ActivityChat) this.target).getConversion().getChatId(), "5", JsonUtils.INSTANCE.toJson(bookEntry), sent -> kotlin.Unit.INSTANCE);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        SearchWebFragment searchWebFragment = (SearchWebFragment) this.target;
        int zeroIndex = SearchWebFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(searchWebFragment, "this$0");
        // The spinner is turned off at once, so the reload runs without the pull-to-refresh
        // indicator showing.
        searchWebFragment.getBinding().swipeRefresh.setRefreshing(false);
        searchWebFragment.load(searchWebFragment.currentQuery);
    }
}
