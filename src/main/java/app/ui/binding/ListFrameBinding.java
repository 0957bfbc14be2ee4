/*
 * Binds a layout whose root is a LinearLayout and exposes a FrameLayout, a RoundButton and a
 * SwipeRecyclerView found inside it. Both inflate overloads end in bind, which looks up the three
 * children in order. bind creates the instance only if all three are present, and throws naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * LinearLayout-FrameLayout-RoundButton-SwipeRecyclerView-ViewBinding
 */
public final class ListFrameBinding implements ViewBinding {
    /**
     * The root view, cast to LinearLayout in bind; getRoot hands back this same object.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Stored from the contentView argument; this is the FrameLayout found under the content id.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RoundButton actionButton;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    public ListFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentView,
            @NonNull RoundButton actionButton, @NonNull SwipeRecyclerView recyclerView) {
        this.root = rootView;
        this.content = contentView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ListFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent, when given, only supplies layout params, and
        // attaching happens in the branch below.
        View root = inflater.inflate(2131493138, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFrameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so the code after the block reports whichever
        // lookup failed without keeping separate state.
        missingId: {
            // This id is read from a named resource constant instead of a literal; the lookup and
            // failure handling are the same as for the others.
            id = R.id.content;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = 2131297500;
            RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131297664;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reaching this line means every lookup found a view, so each field receives a
            // non-null reference.
            return new ListFrameBinding((LinearLayout) rootView, contentView, actionButton,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
