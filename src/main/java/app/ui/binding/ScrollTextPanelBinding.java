/*
 * Binds a text panel: a FrameLayout root, a ScrollView, three text views and a LinearLayout nested
 * inside the ScrollView. bind first finds the scroll view and the three text views under the root
 * and reports any missing one through the shared id error path. It then searches inside the scroll
 * view for the inner layout, which has its own error check. getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;
import android.widget.LinearLayout;

public final class ScrollTextPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout content;

    public ScrollTextPanelBinding(@NonNull FrameLayout rootLayout, @NonNull ScrollView scrollView,
            @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView footerText,
        @NonNull LinearLayout content) {
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScrollTextPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTextPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493188, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollTextPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This ID comes from an imported R class rather than a numeric constant. It is the
            // scroll view's lookup key, so the id variable holds that resource if this lookup
            // fails.
            id = R.id.content;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.content);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131298016;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131298016);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298418;
            TextView bodyText = ViewBindings.findChildViewById(rootView, 2131298418);
            if (bodyText == null) {
                break missingId;
            }

            id = 2131298428;
            TextView footerText = ViewBindings.findChildViewById(rootView, 2131298428);
            if (footerText == null) {
                break missingId;
            }

            // The inner layout is searched only below the scroll view, using an ID constant from a
            // different R class than the one above. A view with that ID elsewhere under the root
            // does not satisfy it.
            LinearLayout content =
                ViewBindings.findChildViewById(scrollView, com.mileno.book.R.id.content);
            if (content == null) {
              // This failure throws directly because id still holds the last text view's constant.
              // The shared path below would name the wrong view.
              throw new NullPointerException("Missing required view with ID: ".concat(
                  rootView.getResources().getResourceName(com.mileno.book.R.id.content)));
            }

            // The constructor stores arguments by position. The three text views share a type, so
            // swapping their order compiles but swaps the fields.
            return new ScrollTextPanelBinding((FrameLayout) rootView, scrollView, titleText,
                    bodyText, footerText, content);
        }
        // Only lookups that break out of the block reach here, so id names a view that was
        // directly under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
