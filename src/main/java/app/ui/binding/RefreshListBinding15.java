/*
 * Binds a FrameLayout-rooted layout holding a SwipeRecyclerView and a SmartRefreshLayout. inflate
 * creates the tree from a fixed layout resource and calls bind. bind looks up the recycler first
 * and the refresh layout second, and throws with the resource name of the first one missing.
 * getRoot returns the FrameLayout.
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

public final class RefreshListBinding15 implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final SwipeRecyclerView rvItems;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    public RefreshListBinding15(@NonNull FrameLayout frameLayout, @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootFrame = frameLayout;
        this.rvItems = swipeRecyclerView;
        this.swipeRefresh = smartRefreshLayout;
    }

    @NonNull
    public static RefreshListBinding15 bind(@NonNull View view) {
        // id follows the lookup in progress so that the throw names whichever child was absent.
        // For example, a found recycler with a missing refresh layout leaves id at the refresh
        // layout's ID.
        int id;
        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(view, 2131297664);
        if (swipeRecyclerView != null) {
            id = 2131297786;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131297786);
            if (smartRefreshLayout != null) {
                return new RefreshListBinding15((FrameLayout) view, swipeRecyclerView, smartRefreshLayout);
            }
        } else {
            id = 2131297664;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RefreshListBinding15 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootFrame;
    }

    @NonNull
    public static RefreshListBinding15 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the layout's own root and bind casts it
        // to FrameLayout. When z is true the view is added to viewGroup by hand, and viewGroup
        // must then not be null.
        View inflate = layoutInflater.inflate(2131493079, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
