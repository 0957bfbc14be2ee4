/*
 * Binds the item_book_font_my layout, exposing two TextViews, a RoundButton and an ImageView under
 * a LinearLayout root. bind checks the four IDs in declaration order and builds the instance only
 * when all of them resolve. inflate builds the view tree and then calls bind.
 */
package binding;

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

public final class ItemBookFontMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFontPreview;

  @NonNull
  public final TextView tvFontName;

  @NonNull
  public final RoundButton rbDelete;

  @NonNull
  public final ImageView ivDuiHao;

  private ItemBookFontMyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFontPreview, @NonNull TextView tvFontName, @NonNull RoundButton rbDelete, @NonNull ImageView ivDuiHao) {
    this.rootView = rootView;
    this.tvFontPreview = tvFontPreview;
    this.tvFontName = tvFontName;
    this.rbDelete = rbDelete;
    this.ivDuiHao = ivDuiHao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFontMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFontMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_book_font_my, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFontMyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so later IDs are never searched once one is
    // missing.
    missingId: {
      id = R.id.tv_font_preview;
      TextView tvFontPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvFontPreview == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      id = R.id.rb_delete;
      RoundButton rbDelete = ViewBindings.findChildViewById(rootView, id);
      if (rbDelete == null) {
        break missingId;
      }

      id = R.id.iv_dui_hao;
      ImageView ivDuiHao = ViewBindings.findChildViewById(rootView, id);
      if (ivDuiHao == null) {
        break missingId;
      }

      // Argument order must match the private constructor: preview, name, delete button, then the
      // ImageView.
      return new ItemBookFontMyBinding((LinearLayout) rootView, tvFontPreview, tvFontName, rbDelete, ivDuiHao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: tv_font_preview and tv_font_name are found but rb_delete is missing, so id is
    // R.id.rb_delete and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
