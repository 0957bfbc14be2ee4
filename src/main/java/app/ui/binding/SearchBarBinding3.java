/*
 * Binds the search_bar3 layout, with a text input, an image, a label and a ViewPager2 under a
 * LinearLayout root. inflate creates the layout, attaches it when asked and passes the root to
 * bind, which resolves the four children in order and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qq.e.union.tt.R;

public final class SearchBarBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Input field from R.id.search_input; the holder only references it and keeps no text state of
     * its own.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    /**
     * Pager bound from R.id.pager; this class sets no adapter on it.
     */
    @NonNull
    public final ViewPager2 pager;

    public SearchBarBinding3(@NonNull LinearLayout root, @NonNull EditText searchInput,
            @NonNull ImageView image, @NonNull TextView label, @NonNull ViewPager2 pager) {
      this.root = root;
      this.searchInput = searchInput;
      this.image = image;
      this.label = label;
      this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    @NonNull
    public static SearchBarBinding3 inflate(@NonNull LayoutInflater inflater) {
      // Creates the layout detached; the caller must add getRoot to a container itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.search_bar3, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SearchBarBinding3 bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // Order is search_input, search_image, search_label, pager; if only the pager is missing,
      // three lookups succeed first and the message names pager.
      missingId: {
        id = R.id.search_input;
        EditText searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput == null) {
          break missingId;
        }

        id = R.id.search_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.search_label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
          break missingId;
        }

        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
          break missingId;
        }

        return new SearchBarBinding3((LinearLayout) rootView, searchInput, image, label, pager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
