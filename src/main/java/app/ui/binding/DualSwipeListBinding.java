/*
 * Gives the two SwipeRecyclerView lists inside a FrameLayout root as fields. inflate builds the
 * tree and hands its root to bind. bind looks up first_list and then second_list, and throws
 * NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DualSwipeListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Set from the list found under first_list.
     */
    @NonNull
    public final SwipeRecyclerView rvHistoryItems;

    @NonNull
    public final SwipeRecyclerView secondList;

    public DualSwipeListBinding(@NonNull FrameLayout rootView,
            @NonNull SwipeRecyclerView firstList, @NonNull SwipeRecyclerView secondList) {
        this.rootView = rootView;
        this.rvHistoryItems = firstList;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DualSwipeListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML are not applied as
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualSwipeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; attaching is done in the
        // next step only when requested.
        View root = inflater.inflate(2131493150, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualSwipeListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // Checked before second_list, so if both are missing the error names first_list.
            id = R.id.first_list;
            SwipeRecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = R.id.second_list;
            SwipeRecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after both lookups succeed.
            return new DualSwipeListBinding((FrameLayout) rootView, firstList, secondList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
