/*
 * Binds a detail layout with a frame root holding a container, an info panel, two round buttons, a
 * recycler view, a nested scroll view and three text views. inflate creates the layout and passes
 * its root to bind. bind checks the nine children one after another and builds the holder only
 * when every one of them is present. The first absent child ends the chain, and its id is reported
 * in a NullPointerException. The fields are final and set once in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;

/**
 * View Binding 绑定类（符合 AndroidX ViewBinding 规范）
 */
public final class ScrollDetailBinding2 implements ViewBinding {
    /**
     * The inflated top-level view returned by getRoot.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * A child of root found by its own id, so it is a different view from root.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout infoPanel;

    @NonNull
    public final RoundButton leftButton;

    @NonNull
    public final RoundButton rightButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView priceText;

    /**
     * Assigns the views to the fields without validation; callers other than bind must supply
     * views taken from the matching layout.
     */
    public ScrollDetailBinding2(@NonNull FrameLayout root, @NonNull FrameLayout container,
            @NonNull LinearLayout infoPanel, @NonNull RoundButton leftButton,
            @NonNull RoundButton rightButton, @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollView, @NonNull TextView nameText,
            @NonNull TextView descriptionText, @NonNull TextView priceText) {
        this.root = root;
        this.container = container;
        this.infoPanel = infoPanel;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ScrollDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params that fit it, while false leaves
     * attaching to the addView below, so the returned root is the layout's own view.
     */
    @NonNull
    public static ScrollDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493204, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollDetailBinding2 bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so on failure it identifies the
        // missing child.
        int id;
        // The nested ifs keep the lookup order fixed: e.g. if container and infoPanel are found
        // but leftButton is not, control breaks out with id set to leftButton's id, and nothing
        // after it is searched.
        missingId: {
            id = 2131296566;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = 2131297221;
                LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
                if (infoPanel != null) {
                    id = 2131297517;
                    RoundButton leftButton = ViewBindings.findChildViewById(rootView, id);
                    if (leftButton != null) {
                        id = 2131297587;
                        RoundButton rightButton = ViewBindings.findChildViewById(rootView, id);
                        if (rightButton != null) {
                            id = 2131297664;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                // The scroll view id is read from the imported R class rather than
                                // given as a number; a layout without this view still makes bind
                                // throw, like any other missing child.
                                id = R.id.scrollView;
                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                if (scrollView != null) {
                                    id = 2131298054;
                                    TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                    if (nameText != null) {
                                        id = 2131298218;
                                        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                        if (descriptionText != null) {
                                            id = 2131298363;
                                            TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                            if (priceText != null) {
                                                // The layout's top element must be a FrameLayout, or
                                                // this cast throws ClassCastException after all nine
                                                // lookups have succeeded.
                                                return new ScrollDetailBinding2((FrameLayout) rootView, container,
                                                        infoPanel, leftButton, rightButton, recyclerView, scrollView,
                                                        nameText, descriptionText, priceText);
                                            }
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
        // Resources.getResourceName turns the stored id into a package:type/entry string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
