/*
 * Binds a layout rooted in a LinearLayout with thirteen required children: two GeneralImageViews,
 * a plain View, three LinearLayouts, two RelativeLayouts, a SwipeRecyclerView, a
 * SmartRefreshLayout and three TextViews. The inflate overloads build the tree and pass it to
 * bind. bind checks each child by ID in a fixed order and either passes all of them to the
 * constructor or throws for the first absent one. The constructor keeps view references in public
 * final fields that callers read directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.GeneralImageView;
import com.qq.e.union.tt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SwipeRefreshBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRecyclerView rvItems;

    @NonNull
    public final GeneralImageView imageTwo;

    @NonNull
    public final LinearLayout containerTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final GeneralImageView imageOne;

    @NonNull
    public final TextView textTwo;

    /**
     * Arguments must come in bind's lookup order. Several share a type (three LinearLayouts, two
     * RelativeLayouts, three TextViews), so a swap compiles silently. The recycler and refresh
     * layout arguments are stored as rvItems and swipeRefresh.
     */
    public SwipeRefreshBinding(@NonNull LinearLayout rootView, @NonNull GeneralImageView imageOne, @NonNull GeneralImageView imageTwo, @NonNull View line,
                @NonNull LinearLayout containerOne, @NonNull LinearLayout containerThree, @NonNull LinearLayout containerTwo,
                @NonNull RelativeLayout relativeTwo, @NonNull RelativeLayout relativeOne, @NonNull SwipeRecyclerView recyclerView,
                @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.line = line;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.relativeOne = relativeOne;
        this.rvItems = recyclerView;
        this.swipeRefresh = refreshLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Fields declared below the constructor are still final fields that it assigns. Java only
     * requires each to be assigned exactly once there, not that the declarations come first.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout containerOne;

    @NonNull
    public final RelativeLayout relativeOne;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textOne;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than parent, so
        // bind receives the LinearLayout. Until addView attaches it, parent only supplies layout
        // params.
        View root = inflater.inflate(2131493080, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeRefreshBinding bind(@NonNull View rootView) {
        // Breaking out of this block means the child view with `id` is missing.
        int id;
        // On any break, id holds the last ID tried, which is the missing one. For example, if both
        // images and line resolve but containerOne does not, the message names containerOne's
        // resource.
        missingId: {
            id = 2131296835;
            GeneralImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = 2131296840;
            GeneralImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            // line uses a generated R constant and the base View type, so any view class with that
            // ID satisfies the lookup.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = 2131297130;
            LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
            if (containerOne == null) {
                break missingId;
            }

            id = 2131297137;
            LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
            if (containerThree == null) {
                break missingId;
            }

            id = 2131297283;
            LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
            if (containerTwo == null) {
                break missingId;
            }

            id = 2131297618;
            RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
            if (relativeTwo == null) {
                break missingId;
            }

            id = 2131297622;
            RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
            if (relativeOne == null) {
                break missingId;
            }

            id = 2131297664;
            // A view with this ID that is not a SwipeRecyclerView fails the inferred cast with
            // ClassCastException rather than taking the missing-view path.
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297786;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131298005;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131298012;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131298437;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The cast requires the root to be a
            // LinearLayout.
            return new SwipeRefreshBinding((LinearLayout) rootView, imageOne, imageTwo, line, containerOne, containerThree, containerTwo,
                        relativeTwo, relativeOne, recyclerView, refreshLayout, textOne, textTwo, textThree);
          }
        // getResourceName converts the failing numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
