/*
 * Binds a layout rooted in a FrameLayout that holds an ImageView, a SwipeRecyclerView list and a
 * SmartRefreshLayout, and exposes them as final fields. inflate builds the fixed layout, and bind
 * fetches the three children by ID, throwing with the name of the first missing one. The binding
 * sets up no adapters or listeners; callers do that through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ListRefreshBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final SwipeRecyclerView rvItems;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    /**
     * list becomes rvItems and refreshLayout becomes swipeRefresh. All three children must be
     * non-null, which bind guarantees before calling.
     */
    public ListRefreshBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
                              @NonNull SwipeRecyclerView list, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.image = image;
        this.rvItems = list;
        this.swipeRefresh = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493081, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRefreshBinding bind(@NonNull View rootView) {
        // The lookup order (image, list, refresh layout) decides what is reported when several
        // views are missing: only the first absent one in this order appears in the message.
        int id;
        missingId: {
            id = 2131297079;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = 2131297664;
            SwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = 2131297786;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Requires a FrameLayout root; any other root type throws ClassCastException here.
            return new ListRefreshBinding((FrameLayout) rootView, image, list, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
