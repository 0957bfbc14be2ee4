/*
 * Binds a search screen whose root is a LinearLayout, with an EditText input, icons, a
 * RoundButton, a SmartRefreshLayout and a SwipeRecyclerView for results. bind looks up seven child
 * views in a fixed order and passes them to the constructor. searchLayout is needed by bind but is
 * not stored by the constructor. inflate is the usual entry point and ends in the same bind call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 输入框-列表-ViewBinding
 * 涉及 EditText ， ImageView ， RoundButton ， SmartRefreshLayout-SwipeRecyclerView
 */
public final class SearchListBinding implements ViewBinding {
    /**
     * The root view, cast to LinearLayout in bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Holds the RoundButton found as searchButton, stored under this field name.
     */
    @NonNull
    public final RoundButton titleText;

    @NonNull
    public final SwipeRecyclerView resultList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView ivClear;

    /**
     * The constructor's parameter names differ from the field names it assigns; e.g. searchInput
     * goes to etSearch and recyclerView goes to resultList, so follow the assignments below when
     * mapping views.
     */
    public SearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
            @NonNull ImageView searchIcon, @NonNull LinearLayout searchLayout,
            @NonNull RoundButton searchButton, @NonNull SwipeRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
        @NonNull ImageView ivClear) {
        this.root = rootView;
        this.etSearch = searchInput;
        this.rightIcon = searchIcon;
        this.titleText = searchButton;
        this.resultList = recyclerView;
        this.refreshLayout = refreshLayout;
        this.ivClear = ivClear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, the view is attached by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(2131493085, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        int id;
        // The first six lookups record their id before searching, so a break leaves id naming the
        // missing view; e.g. a layout without the refresh layout stops on the sixth lookup with id
        // set to it.
        missingId: {
            id = 2131296752;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = 2131296907;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            // searchLayout must be found for bind to succeed, but it is only passed to the
            // constructor, which does not keep it.
            id = 2131297257;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = 2131297547;
            RoundButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = 2131297664;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297786;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // This lookup uses a named resource constant and never writes it to id, so a break
            // here would report the previous id; it throws directly with its own resource name
            // instead.
            ImageView ivClear =
                ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.iv_clear);
            if (ivClear == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(
                  rootView.getResources().getResourceName(com.mileno.book.R.id.iv_clear)));
            }

            // Reached only after all seven views were found, so every stored field is non-null.
            return new SearchListBinding((LinearLayout) rootView, searchInput, searchIcon,
                    searchLayout, searchButton, recyclerView, refreshLayout, ivClear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
