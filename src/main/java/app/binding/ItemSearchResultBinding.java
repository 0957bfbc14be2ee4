/*
 * Gives typed access to the cover image view and the name, latest, info and add text views of the
 * item_search_result layout, plus its LinearLayout root. Instances are produced by bind, either
 * directly on an existing root or through inflate, which inflates the layout first. bind checks
 * every child in a fixed order and throws a NullPointerException naming the first missing one, so
 * each field of a returned binding is set.
 */
package app.binding;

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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvInfo;

  /**
   * tvAdd is a TextView field, so the element with id tv_add must be a TextView or a subclass for
   * bind to assign it.
   */
  @NonNull
  public final TextView tvAdd;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookPic, @NonNull TextView tvName, @NonNull TextView tvLatest, @NonNull TextView tvInfo, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.tvName = tvName;
    this.tvLatest = tvLatest;
    this.tvInfo = tvInfo;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    // parent is dereferenced here, so attachToParent must not be true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is iv_book_pic, tv_name, tv_latest, tv_info, tv_add. A missing tv_info stops the
      // search there, and tv_add is never looked up.
      id = R.id.iv_book_pic;
      ImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((LinearLayout) rootView, ivBookPic, tvName, tvLatest, tvInfo, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
