/*
 * Wraps the item_find_column layout, whose LinearLayout root holds two nested LinearLayouts, four
 * TextViews and an ImageView, in one object with a typed field per child. Both inflate overloads
 * create the view tree and hand it to bind, which resolves each child by id and throws if any is
 * absent. bind can also wrap a tree that was inflated elsewhere.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemFindColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvOpen;

  private ItemFindColumnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItems, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull TextView tvReadNum, @NonNull LinearLayout llRoot, @NonNull ImageView ivImg, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvReadNum = tvReadNum;
    this.llRoot = llRoot;
    this.ivImg = ivImg;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, since LayoutInflater would otherwise return the parent
    // rather than this layout's root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_find_column, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindColumnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block early keeps the id of the first child
    // not found; if tv_time is missing, ll_items and tv_title resolve and the exception names
    // tv_time.
    missingId: {
      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ItemFindColumnBinding((LinearLayout) rootView, llItems, tvTitle, tvTime, tvReadNum, llRoot, ivImg, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
