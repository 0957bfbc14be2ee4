/*
 * Binds a layout whose frame root holds a swipe recycler view and a smart refresh layout, and
 * exposes both as fields. The inflate methods inflate the layout and hand its root to bind. bind
 * looks up the two children by id and builds the holder only if both exist; otherwise it throws
 * with the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RecyclerRefreshBinding3 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeRecyclerView rvItems;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    /**
     * Stores recyclerView in rvItems and refreshLayout in swipeRefresh without checking them; bind
     * is what guarantees they are non-null.
     */
    public RecyclerRefreshBinding3(@NonNull FrameLayout rootView,
            @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rvItems = recyclerView;
        this.swipeRefresh = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerRefreshBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRefreshBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the explicit addView below, so the returned object's root is the
        // inflated view and not the parent.
        View root = inflater.inflate(2131493098, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRefreshBinding3 bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup: if the recycler view is missing the message names its id,
        // and if only the refresh layout is missing it names that one's.
        missingId: {
            id = 2131297664;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = 2131297786;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    // The root must be a FrameLayout, or this cast throws ClassCastException.
                    return new RecyclerRefreshBinding3((FrameLayout) rootView, recyclerView, refreshLayout);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
