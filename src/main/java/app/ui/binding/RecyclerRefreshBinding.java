/*
 * Binds a FrameLayout-rooted layout that holds four LinearLayouts, two RecyclerViews and a
 * SwipeRefreshLayout. inflate builds the tree from its layout and passes the root to bind. bind
 * resolves all seven children in a fixed order and hands them to the constructor, or throws naming
 * the first id not found. Callers then reach the panels, the two lists and the refresh layout
 * through final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 列表刷新布局绑定。
 *
 * <p>包含四个 LinearLayout 容器、两个 RecyclerView 与一个 SwipeRefreshLayout。</p>
 */
public final class RecyclerRefreshBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout topPanel;

    @NonNull
    public final LinearLayout middlePanel;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments map by position: the first three LinearLayouts go to topPanel, middlePanel and
     * bottomPanel, list to primaryList, list2 to secondaryList, and the SwipeRefreshLayout to
     * refreshLayout.
     */
    public RecyclerRefreshBinding(@NonNull FrameLayout root, @NonNull LinearLayout topPanel, @NonNull LinearLayout middlePanel, @NonNull LinearLayout bottomPanel, @NonNull LinearLayout footerPanel, @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList, @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only provides layout params; requesting attachment with a
        // null parent fails at addView.
        View root = inflater.inflate(2131493167, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View rootView) {
        int id;
        // All seven lookups must succeed for a binding to be built. The first null breaks out with
        // id holding the id being searched; for example, if the three panels are found but the
        // fourth LinearLayout is missing, the message names the fourth id.
        missingId:
        {
            id = 2131297261;
            LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = 2131297263;
            LinearLayout middlePanel = ViewBindings.findChildViewById(rootView, id);
            if (middlePanel == null) {
                break missingId;
            }

            id = 2131297273;
            LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = 2131297274;
            LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
            if (footerPanel == null) {
                break missingId;
            }

            id = 2131297682;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131297686;
            RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
            if (list2 == null) {
                break missingId;
            }

            id = 2131297787;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new RecyclerRefreshBinding((FrameLayout) rootView, topPanel, middlePanel,
                    bottomPanel, footerPanel, list, list2, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
