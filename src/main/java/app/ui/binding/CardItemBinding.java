/*
 * Holds direct references to the views of the card_item layout so callers skip repeated id
 * lookups. inflate builds the layout, adds it to a parent only when asked and passes the root to
 * bind. bind finds every required child by id and either returns a filled holder or throws an
 * exception naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.card.CardRelativeLayout;
import com.qq.e.union.tt.R;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    public final CardRelativeLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public CardItemBinding(@NonNull CardRelativeLayout root, @NonNull ImageView image,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout subtitleLayout,
            @NonNull TextView titleView, @NonNull TextView subtitleView) {
      this.root = root;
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
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent with attachToRoot false lets the parent supply layout parameters
      // for the root's XML size attributes, while the actual add is left to the next step.
      View root = inflater.inflate(R.layout.card_item, parent, false);
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // id is set before each lookup, so a break leaves it holding the id that failed: if only
      // title_view is absent, three lookups succeed, id becomes R.id.title_view and the lines
      // after the block report that name.
      missingId: {
        id = R.id.card_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.content_layout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.subtitle_layout;
        LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
        if (subtitleLayout == null) {
          break missingId;
        }

        id = R.id.title_view;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        id = R.id.subtitle_view;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
          break missingId;
        }

        // Reached only when all five lookups succeeded; the cast fails with ClassCastException
        // unless the root is a CardRelativeLayout.
        return new CardItemBinding((CardRelativeLayout) rootView, image, contentLayout,
            subtitleLayout, titleView, subtitleView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
