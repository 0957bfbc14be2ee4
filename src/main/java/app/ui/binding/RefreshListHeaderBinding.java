/*
 * Binds a FrameLayout-rooted layout containing a LinearLayout under the content ID, a
 * SwipeRecyclerView, a SmartRefreshLayout and a TextView. bind checks them in that order and
 * builds the binding only when all four exist. Otherwise it throws NullPointerException carrying
 * the resource name of the first absent view. The inflate overloads create the tree from a fixed
 * layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The constructor order is layout, recycler, refresh layout, text, matching the arguments bind
     * passes rather than the field declaration order; footerText is filled from the last argument.
     */
    public RefreshListHeaderBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView) {
        this.rootFrame = frameLayout;
        this.contentLayout = linearLayout;
        this.recyclerView = swipeRecyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.footerText = textView;
    }

    @NonNull
    public static RefreshListHeaderBinding bind(@NonNull View view) {
        int id;
        // In this layout the content ID must belong to a LinearLayout. A view of another type
        // under that ID fails the cast with ClassCastException rather than the missing-view
        // exception.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content);
        if (linearLayout != null) {
            id = 2131297664;
            SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(view, 2131297664);
            if (swipeRecyclerView != null) {
                id = 2131297786;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131297786);
                if (smartRefreshLayout != null) {
                    id = 2131297996;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297996);
                    if (textView != null) {
                        return new RefreshListHeaderBinding((FrameLayout) view, linearLayout, swipeRecyclerView, smartRefreshLayout, textView);
                    }
                }
            }
        } else {
            // Only a missing first view lands here; a later failure leaves id at the ID assigned
            // before that view's own lookup.
            id = R.id.content;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RefreshListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootFrame;
    }

    @NonNull
    public static RefreshListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false gives the root layout params from the parent
        // without attaching it. Adding happens below, and only when z is true.
        View inflate = layoutInflater.inflate(2131493185, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
