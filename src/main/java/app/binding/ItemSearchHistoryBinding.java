/*
 * Binds the item_search_history layout: a LinearLayout field flowLayout, a title text and an image
 * view ivShanChu, plus the LinearLayout root. Callers use inflate to build the layout, or bind for
 * an existing root. bind must find all three children before constructing the binding; otherwise
 * it throws a NullPointerException naming the first id it could not find.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the flow_layout element must be a LinearLayout or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivShanChu;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flowLayout, @NonNull TextView tvTitle, @NonNull ImageView ivShanChu) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
    this.ivShanChu = ivShanChu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the returned object refers to the same root
    // that was attached.
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_layout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_shan_chu;
      ImageView ivShanChu = ViewBindings.findChildViewById(rootView, id);
      if (ivShanChu == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((LinearLayout) rootView, flowLayout, tvTitle, ivShanChu);
    }
    // Reached only through a break, when id holds the first missing view, checked in the order
    // flow_layout, tv_title, iv_shan_chu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
