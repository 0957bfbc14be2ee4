/*
 * Binds the header_item layout to five text views for name, group name, count, book title and
 * update time, plus three image views named one, two and three. inflate creates the tree from
 * R.layout.header_item. bind looks up the eight children in that order and returns the binding
 * only when all are found. The public final fields are then the fixed handles callers fill.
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

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * ivOne, ivTwo and ivThree come from three separate lookups, and each must succeed for bind to
   * return.
   */
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  /**
   * Assigns the already-checked views; no further validation happens after bind.
   */
  private HeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvGroupName, @NonNull TextView tvCount, @NonNull TextView tvBookTitle, @NonNull TextView tvUpdateTime, @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull ImageView ivThree) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvGroupName = tvGroupName;
    this.tvCount = tvCount;
    this.tvBookTitle = tvBookTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. With no parent, the root's own layout_ attributes are not
    // turned into params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_two is absent, the lookups for tv_name through iv_one succeed, id is left at
    // R.id.iv_two, and control leaves the block. iv_three is not searched.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      // Casts the passed root to LinearLayout; a root of another type ends with ClassCastException
      // instead of the missing-ID message.
      return new HeaderItemBinding((LinearLayout) rootView, tvName, tvGroupName, tvCount, tvBookTitle, tvUpdateTime, ivOne, ivTwo, ivThree);
    }
    // The id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
