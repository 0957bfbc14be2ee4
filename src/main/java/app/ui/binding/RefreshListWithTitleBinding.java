/*
 * Wraps a layout rooted in a LinearLayout that contains a SwipeRecyclerView, a SmartRefreshLayout
 * and one text view. inflate builds the layout and hands its root to bind, which finds the three
 * children by ID in a fixed order. Any missing child ends binding with a NullPointerException
 * naming its ID. The list and refresh layout are looked up with the same IDs that
 * RefreshListBinding5 uses.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListWithTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SwipeRecyclerView rvItems;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvClear;

    /**
     * Parameters map by position: recyclerView to rvItems, refreshLayout to swipeRefresh and
     * titleText to tvClear; bind passes them in that order.
     */
    public RefreshListWithTitleBinding(@NonNull LinearLayout rootLayout,
            @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.rvItems = recyclerView;
        this.swipeRefresh = refreshLayout;
        this.tvClear = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshListWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the root gets that parent's layout params without being added;
        // the add below runs only when attachToParent is true.
        View root = inflater.inflate(2131493140, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListWithTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first records its ID in id, so a break reports the first child not found.
        // Example: with list and refresh layout present but the text view absent, the exception
        // names the third ID.
        missingId: {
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

            id = 2131297999;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new RefreshListWithTitleBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout, titleText);
        }
        // Resolves the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
