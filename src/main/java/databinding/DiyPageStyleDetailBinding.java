/*
 * Binds the diy_page_style_detail layout and holds its views as final public fields. These are
 * name and font-colour TextViews, a preview ImageView, a RoundButton, and edit and delete
 * TextViews. Both inflate overloads feed bind, which resolves the six views in declaration order.
 * It either builds the binding or throws a NullPointerException naming the first missing id. The
 * ids name_text, font_color_text and preview_image are also used by diy_page_style_item, but each
 * binding searches only the root it is given.
 */
package databinding;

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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DiyPageStyleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView fontColorText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RoundButton applyButton;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so a binding exists only after bind has found all six views non-null.
   */
  private DiyPageStyleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView fontColorText, @NonNull ImageView previewImage, @NonNull RoundButton applyButton, @NonNull TextView tvEdit, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.fontColorText = fontColorText;
    this.previewImage = previewImage;
    this.applyButton = applyButton;
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyPageStyleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyPageStyleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred to addView below.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.diy_page_style_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyPageStyleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. For example, if tv_delete is absent, the five
    // earlier lookups succeed, id is R.id.tv_delete at the break, and the exception names it.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.font_color_text;
      TextView fontColorText = ViewBindings.findChildViewById(rootView, id);
      if (fontColorText == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.apply_button;
      RoundButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DiyPageStyleDetailBinding((LinearLayout) rootView, nameText, fontColorText, previewImage, applyButton, tvEdit, tvDelete);
    }
    // Runs only after a break, so id identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
