/*
 * Adapts one owner object to several callback interfaces, and each method casts owner to the type
 * it needs. onOptionSelected branches on the code it receives, onItemClick on the type field, and
 * onResult on neither, so type matters only for item clicks. Route builders get an activity
 * context when one is available and the application context otherwise.
 */
package app.bookdetail.post;

import android.app.Application;
import android.content.ContextWrapper;
import android.widget.TextView;

import app.account.BindPhoneFragment;
import app.bookshelf.BookStoreDisplayType;
import app.bookstore.host.ChapterTabFragment;
import app.bookstore.host.SignInFragment;
import app.circle.ui.FindCircleRouteResultHandler;
import router.ActivityResultCallback;
import router.ActivityResultHelper;
import bookstore.DisplayModel;

import com.mileno.book.common.drarator.detail.provider.BookDetailPostShuPingProvider;
import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider;

import java.lang.ref.WeakReference;

import app.book.say.ObbeFenItem;
import popup.Callback2;
import listadapter.ItemListener;
import actions.ActionListener;
import core.AppContext;
import router.RouteBuilder;

/**
 * One object serves four callback interfaces. onOptionSelected needs a SignInFragment owner,
 * onResult a BindPhoneFragment, and onItemClick a type-dependent provider.
 */
public final class CallbackAdapter implements Callback2, ItemListener,
        ActivityResultCallback, ActionListener {

    public final Object owner;
    public final int type;

    public CallbackAdapter(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onOptionSelected(int code, String msg) {
        // The cast runs before the switch, so every code, including ignored ones, needs a
        // SignInFragment owner.
        final SignInFragment fragment = (SignInFragment) owner;
        int requestCode = SignInFragment.requestCode;
        // Codes other than 0, 1 and 2 fall through and do nothing.
        switch (code) {
            case 0: {
                // Code 0 routes to the download screen from the application context and does not
                // use the fragment.
                RouteBuilder.RouteBuilderBuilder builderZ = new RouteBuilder.RouteBuilderBuilder();
                Application application = AppContext.application;
                builderZ.context = new WeakReference<>(application);
                builderZ.path("/app/fragment_book_download");
                builderZ.navigate();
                return;
            }
            case 1: {
                // The LiveData value must be non-null, or isOneType throws NullPointerException.
                // The object is changed in place before it is posted.
                BookStoreDisplayType currentValue = (BookStoreDisplayType) fragment
                        .getDisplayModel().displayTypeLiveData.getValue();
                if (currentValue.isOneType()) {
                    currentValue.setTwoType(true);
                } else {
                    currentValue.resetOneType(true);
                }
                DisplayModel displayModel = fragment.getDisplayModel();
                // postValue delivers to observers later on the main thread, so the caller does not
                // see the change synchronously.
                displayModel.displayTypeUpdate.postValue(currentValue);
                return;
            }
            case 2: {
                // Code 2 prefers the hosting activity and falls back to the application when
                // getActivity returns null for a detached fragment.
                ContextWrapper it = fragment.getActivity();
                RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
                if (it == null)
                    it = AppContext.application;
                builder.context = new WeakReference<>(it);
                builder.path("/app/fragment_bookstore_config");
                // A ChapterTabFragment wrapping the sign-in fragment is attached as the route's
                // result callback.
                builder.setCallback(new ChapterTabFragment(fragment));
            }
        }
    }

    @Override
    public void onResult(ActivityResultHelper helper) {
        final BindPhoneFragment bindPhone = (BindPhoneFragment) owner;
        // Only a non-null "code" extra changes anything; otherwise the stored country code and the
        // label stay as they were.
        if (helper.hasExtra("code")) {
            String series = helper.data.getStringExtra("code");
            if (series != null) {
                bindPhone.setCountryCode(series);
                TextView textView = bindPhone.getBinding().label;
                StringBuilder sb = new StringBuilder();
                sb.append('+');
                // The label is rebuilt from the stored value, so a returned code of 86 shows as
                // +86.
                sb.append(bindPhone.getCountryCode());
                textView.setText(sb.toString());
            }
        }
    }

    /**
     * Type 0 needs a BookDetailPostShuPingProvider owner, any other type a FindCircleProvider.
     * data must be a ObbeFenItem.
     */
    @Override
    public void onItemClick(int position, Object data) {
        // Both branches read getSaysId from an ObbeFenItem, pass it as the id param, and attach a
        // result handler holding the item and the provider. They differ only in the path, the
        // handler type and the provider class.
        switch (type) {
            case 0: {
                final BookDetailPostShuPingProvider provider = (BookDetailPostShuPingProvider) owner;
                final ObbeFenItem m = (ObbeFenItem) data;
                // getActivity returns null when the provider's fragment is detached, and the
                // application context is used instead.
                ContextWrapper ctx = provider.fragment.getActivity();
                String targetPath = "/app/fragment_book_find_comment_detail";
                RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
                if (ctx == null) ctx = AppContext.application;
                builder.context = new WeakReference<>(ctx);
                builder.path(targetPath);
                builder.withParam("id", m.getSaysId());
                builder.setCallback(new ReviewCommentResultHandler(m, provider));
                break;
            }
            default: {
                final FindCircleProvider provider = (FindCircleProvider) owner;
                final ObbeFenItem item = (ObbeFenItem) data;
                ContextWrapper ctx = provider.fragment.requireActivity();
                RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
                if (ctx == null) ctx = AppContext.application;
                builder.context = new WeakReference<>(ctx);
                builder.path("/app/fragment_find_circle_detail");
                builder.withParam("id", item.getSaysId());
                builder.setCallback(new FindCircleRouteResultHandler(item, provider));
            }
        }
    }
}
