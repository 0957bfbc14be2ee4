/*
 * Gives typed access to a linear-layout screen holding a content container, an action button, a
 * swipe recycler view, a plain recycler view and a smart refresh layout. Both inflate overloads
 * end in bind, which looks up the five children in a fixed order and stops at the first one
 * missing, throwing an exception that names it. The holder is created only when all five are
 * found, so none of its fields is null afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding11 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the content argument, the first view bind looks up.
     */
    @NonNull
    public final LinearLayout llBookList;

    @NonNull
    public final RoundButton actionButton;

    /**
     * Filled from swipeList; the separate recyclerView field holds the other list, so the two must
     * not be confused.
     */
    @NonNull
    public final SwipeRecyclerView rvBookList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    /**
     * Maps content to llBookList and swipeList to rvBookList; the other arguments go to fields of
     * the same name, with no checks made here.
     */
    public RefreshListBinding11(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull RoundButton actionButton, @NonNull SwipeRecyclerView swipeList,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.llBookList = content;
        this.actionButton = actionButton;
        this.rvBookList = swipeList;
        this.recyclerView = recyclerView;
        this.swipeRefresh = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Creates the layout with no parent and no attaching; the caller must add getRoot to a
     * hierarchy.
     */
    @NonNull
    public static RefreshListBinding11 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding11 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493152, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding11 bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which view the error names when several are missing: e.g. with
        // both the action button and the refresh layout absent, the chain stops at the action
        // button, so the message names that one.
        missingId: {
            id = 2131297100;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = 2131297547;
                RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = 2131297654;
                    SwipeRecyclerView swipeList = ViewBindings.findChildViewById(rootView, id);
                    if (swipeList != null) {
                        id = 2131297659;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = 2131297786;
                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                // Requires a LinearLayout root; any other root type throws
                                // ClassCastException here even though every child was found.
                                return new RefreshListBinding11((LinearLayout) rootView, content, actionButton,
                                        swipeList, recyclerView, refreshLayout);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id still holds the failed lookup, which getResourceName turns into a readable resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
