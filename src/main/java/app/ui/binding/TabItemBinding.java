/*
 * Binds the tab_item layout by inflating it straight into a required parent and treating that
 * parent as the root. The inflater adds the layout's views to parent immediately, and bind then
 * searches parent for the baseline layout, image, content layout, title and label views, throwing
 * on the first id absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.qq.e.union.tt.R;

import java.util.Objects;

public final class TabItemBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view was passed to bind, which is why it is
     * typed as plain View.
     */
    @NonNull
    public final View root;

    @NonNull
    public final BaselineLayout baseline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public TabItemBinding(@NonNull View root, @NonNull BaselineLayout baseline,
            @NonNull ImageView image, @NonNull LinearLayout contentLayout,
            @NonNull TextView titleView, @NonNull TextView subtitleView) {
      this.root = root;
      this.baseline = baseline;
      this.image = image;
      this.contentLayout = contentLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // Fails fast with a NullPointerException whose message is parent, before any inflation
      // happens.
      Objects.requireNonNull(parent, "parent");
      // The two-argument inflate attaches to parent because it is non-null, and it returns parent
      // rather than the layout's own top view, so its result is not needed.
      inflater.inflate(R.layout.tab_item, parent);
      // Binding starts at parent, so each lookup returns the first view with that id among
      // parent's children, taken in child order.
      return bind(parent);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      missingId: {
        id = R.id.baseline;
        BaselineLayout baseline = ViewBindings.findChildViewById(rootView, id);
        if (baseline == null) {
          break missingId;
        }

        id = R.id.tab_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.tab_content_layout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.tab_title;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        id = R.id.label;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
          break missingId;
        }

        return new TabItemBinding(rootView, baseline, image, contentLayout, titleView,
            subtitleView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
