/*
 * Exposes the drara_tor_tab layout's two labels, a refresh group with its icon, and a LinearLayout
 * under ll_book_list, all resolved once from a LinearLayout root. inflate creates the tree and
 * passes it to bind; bind resolves the five IDs in declaration order and throws on the first
 * absent one, so an instance always has every field non-null.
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

public final class DraraTorTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * llRefresh and ivRefresh are separate lookups from the root; the icon need not be inside this
   * group for bind to succeed.
   */
  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Held as a plain LinearLayout; bind checks only that the container exists, not what it holds,
   * so any child views in it are managed by callers.
   */
  @NonNull
  public final LinearLayout llBookList;

  private DraraTorTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMore, @NonNull LinearLayout llRefresh, @NonNull ImageView ivRefresh, @NonNull LinearLayout llBookList) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.llRefresh = llRefresh;
    this.ivRefresh = ivRefresh;
    this.llBookList = llBookList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraraTorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraraTorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drara_tor_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraraTorTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title is also looked up by DiscussViewHolder; each binding searches only under the root
      // it is given, so the shared ID does not clash across layouts.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_book_list;
      LinearLayout llBookList = ViewBindings.findChildViewById(rootView, id);
      if (llBookList == null) {
        break missingId;
      }

      return new DraraTorTabBinding((LinearLayout) rootView, tvTitle, tvMore, llRefresh, ivRefresh, llBookList);
    }
    // If only the last view is absent, the name here ends in id/ll_book_list, since every earlier
    // lookup succeeded and set id before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
