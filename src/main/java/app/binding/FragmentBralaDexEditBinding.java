/*
 * Binds the fragment_brala_dex_edit layout, rooted in a LinearLayout, to typed fields: a name
 * EditText, three LinearLayout containers, two TextViews and an ImageView. inflate inflates the
 * layout and delegates to bind. bind resolves the seven IDs from tv_name to tv_select_background
 * in that order and throws with the name of the first one not found, so it never returns a partly
 * filled binding.
 */
package app.binding;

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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBralaDexEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so bind throws ClassCastException unless the view at tv_name is an
   * EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final LinearLayout fontColorItem;

  @NonNull
  public final TextView tvFontColor;

  @NonNull
  public final LinearLayout bgColorItem;

  @NonNull
  public final LinearLayout bgImageItem;

  /**
   * Declared as a plain ImageView, so any ImageView subclass at civ_background passes the lookup.
   */
  @NonNull
  public final ImageView civBackground;

  @NonNull
  public final TextView tvSelectBackground;

  private FragmentBralaDexEditBinding(@NonNull LinearLayout rootView, @NonNull EditText tvName, @NonNull LinearLayout fontColorItem, @NonNull TextView tvFontColor, @NonNull LinearLayout bgColorItem, @NonNull LinearLayout bgImageItem, @NonNull ImageView civBackground, @NonNull TextView tvSelectBackground) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.fontColorItem = fontColorItem;
    this.tvFontColor = tvFontColor;
    this.bgColorItem = bgColorItem;
    this.bgImageItem = bgImageItem;
    this.civBackground = civBackground;
    this.tvSelectBackground = tvSelectBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBralaDexEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBralaDexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so bind receives the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brala_dex_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBralaDexEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If bg_image_item is absent, id holds R.id.bg_image_item at the
    // break and the last two lookups are skipped.
    missingId: {
      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.font_color_item;
      LinearLayout fontColorItem = ViewBindings.findChildViewById(rootView, id);
      if (fontColorItem == null) {
        break missingId;
      }

      id = R.id.tv_font_color;
      TextView tvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColor == null) {
        break missingId;
      }

      id = R.id.bg_color_item;
      LinearLayout bgColorItem = ViewBindings.findChildViewById(rootView, id);
      if (bgColorItem == null) {
        break missingId;
      }

      id = R.id.bg_image_item;
      LinearLayout bgImageItem = ViewBindings.findChildViewById(rootView, id);
      if (bgImageItem == null) {
        break missingId;
      }

      id = R.id.civ_background;
      ImageView civBackground = ViewBindings.findChildViewById(rootView, id);
      if (civBackground == null) {
        break missingId;
      }

      id = R.id.tv_select_background;
      TextView tvSelectBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBackground == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if bind was handed
      // another view type.
      return new FragmentBralaDexEditBinding((LinearLayout) rootView, tvName, fontColorItem, tvFontColor, bgColorItem, bgImageItem, civBackground, tvSelectBackground);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
