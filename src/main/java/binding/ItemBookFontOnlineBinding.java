/*
 * Binds the item_book_font_online layout, holding five child views under a LinearLayout root.
 * inflate builds the tree and defers to bind. bind resolves tv_font_name, iv_font_preview,
 * tv_font_preview, iv_dui_hao and rb_download in that order and throws at the first one that is
 * absent, so a returned instance never has a null field.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemBookFontOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFontName;

  @NonNull
  public final ImageView ivFontPreview;

  @NonNull
  public final TextView tvFontPreview;

  @NonNull
  public final ImageView ivDuiHao;

  /**
   * Declared as a plain TextView, so callers get only TextView methods on this view.
   */
  @NonNull
  public final TextView rbDownload;

  private ItemBookFontOnlineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFontName, @NonNull ImageView ivFontPreview, @NonNull TextView tvFontPreview, @NonNull ImageView ivDuiHao, @NonNull TextView rbDownload) {
    this.rootView = rootView;
    this.tvFontName = tvFontName;
    this.ivFontPreview = ivFontPreview;
    this.tvFontPreview = tvFontPreview;
    this.ivDuiHao = ivDuiHao;
    this.rbDownload = rbDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFontOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFontOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_font_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFontOnlineBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView, not rootView itself, so every ID here must belong
    // to a descendant.
    missingId: {
      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      id = R.id.iv_font_preview;
      ImageView ivFontPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFontPreview == null) {
        break missingId;
      }

      id = R.id.tv_font_preview;
      TextView tvFontPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvFontPreview == null) {
        break missingId;
      }

      id = R.id.iv_dui_hao;
      ImageView ivDuiHao = ViewBindings.findChildViewById(rootView, id);
      if (ivDuiHao == null) {
        break missingId;
      }

      id = R.id.rb_download;
      TextView rbDownload = ViewBindings.findChildViewById(rootView, id);
      if (rbDownload == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type fails with ClassCastException.
      return new ItemBookFontOnlineBinding((LinearLayout) rootView, tvFontName, ivFontPreview, tvFontPreview, ivDuiHao, rbDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only rb_download is missing, all four earlier lookups pass, id ends as
    // R.id.rb_download, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
