/*
 * Binds the two_text_item layout, a LinearLayout root with two text views. inflate creates the
 * row, adds it to a parent only when asked and calls bind, which resolves item_first_text then
 * item_second_text and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

public final class TwoTextItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from R.id.item_first_text; the holder keeps a reference to the view only, not its
     * text.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoTextItemBinding(@NonNull LinearLayout root, @NonNull TextView firstText,
            @NonNull TextView secondText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    @NonNull
    public static TwoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent may be null here when attachToParent is false; the root then gets no layout
      // parameters from a parent.
      View root = inflater.inflate(R.layout.two_text_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TwoTextItemBinding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // If both texts are missing, only item_first_text is reported, because the block exits
      // before the second lookup.
      missingId: {
        id = R.id.item_first_text;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) {
          break missingId;
        }

        id = R.id.item_second_text;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) {
          break missingId;
        }

        // The root must be a LinearLayout for this cast to succeed.
        return new TwoTextItemBinding((LinearLayout) rootView, firstText, secondText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
