/*
 * Binds a list screen rooted at a RelativeLayout: five RoundButtons, a SwipeRecyclerView and the
 * SmartRefreshLayout around it. inflate builds the view tree and passes the root to bind. bind
 * searches eight IDs in a fixed order and constructs the binding only when all eight are present.
 * If one is missing, it throws a NullPointerException that reports the first missing ID by its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding12 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Filled by the second lookup in bind; the five button fields take the second through sixth
     * lookups in the same order as their names.
     */
    @NonNull
    public final RoundButton firstButton;

    @NonNull
    public final RoundButton secondButton;

    @NonNull
    public final RoundButton thirdButton;

    @NonNull
    public final RoundButton fourthButton;

    /**
     * Filled by the sixth lookup, the last of the five RoundButtons.
     */
    @NonNull
    public final RoundButton fifthButton;

    /**
     * Filled by the seventh lookup, so it must be a SwipeRecyclerView in the layout.
     */
    @NonNull
    public final SwipeRecyclerView rvItems;

    /**
     * Filled by the eighth and final lookup.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    /**
     * The five RoundButton parameters share one type. If two are swapped here or in bind's call,
     * the code still compiles but the button fields point at the wrong views.
     */
    public RefreshListBinding12(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout,
            @NonNull RoundButton sortButton1, @NonNull RoundButton sortButton2, @NonNull RoundButton sortButton3,
            @NonNull RoundButton sortButton4, @NonNull RoundButton sortButton5,
            @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.firstButton = sortButton1;
        this.secondButton = sortButton2;
        this.thirdButton = sortButton3;
        this.fourthButton = sortButton4;
        this.fifthButton = sortButton5;
        this.rvItems = recyclerView;
        this.swipeRefresh = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshListBinding12 inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding12 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate with attachToRoot false returns the layout root itself, which bind needs; parent
        // only shapes its layout params.
        View root = inflater.inflate(2131493099, parent, false);
        // Attachment happens by hand, so calling with true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding12 bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched for. When a lookup returns null, control falls to
        // the break with that ID still in id, and the later lookups are skipped. For example, a
        // missing 2131297560 stops the bind before the fourth and fifth buttons are searched.
        missingId: {
            id = 2131297206;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            // The LinearLayout is required: if the first lookup returns null, the bind fails even
            // though no field holds this view.
            if (linearLayout != null) {
                id = 2131297549;
                RoundButton sortButton1 = ViewBindings.findChildViewById(rootView, id);
                if (sortButton1 != null) {
                    id = 2131297550;
                    RoundButton sortButton2 = ViewBindings.findChildViewById(rootView, id);
                    if (sortButton2 != null) {
                        id = 2131297560;
                        RoundButton sortButton3 = ViewBindings.findChildViewById(rootView, id);
                        if (sortButton3 != null) {
                            id = 2131297567;
                            RoundButton sortButton4 = ViewBindings.findChildViewById(rootView, id);
                            if (sortButton4 != null) {
                                id = 2131297586;
                                RoundButton sortButton5 = ViewBindings.findChildViewById(rootView, id);
                                if (sortButton5 != null) {
                                    id = 2131297664;
                                    SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = 2131297786;
                                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (refreshLayout != null) {
                                            // The cast throws ClassCastException unless the layout
                                            // root is a RelativeLayout.
                                            return new RefreshListBinding12((RelativeLayout) rootView, linearLayout, sortButton1, sortButton2, sortButton3, sortButton4, sortButton5, recyclerView, refreshLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The failed ID becomes its package:type/entry name; an ID unknown to the resources throws
        // Resources.NotFoundException instead.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
