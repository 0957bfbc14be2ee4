/*
 * Binds the group_wall layout, which holds two image views, five text views and a plain View.
 * inflate produces the tree, and bind resolves all eight children in a fixed order inside a
 * labeled block. The binding is built only when every child is present. Callers fill the cell
 * through the public fields and place it through getRoot.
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

public final class GroupWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookNew;

  /**
   * Typed as plain View, so only View methods such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final ImageView ivBookPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvBookDownloadState;

  @NonNull
  public final TextView tvReadProgress;

  @NonNull
  public final TextView tvTop;

  private GroupWallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookNew, @NonNull View selectView, @NonNull ImageView ivBookPic, @NonNull TextView tvTitle, @NonNull ImageView ivStatusIcon, @NonNull TextView tvBookDownloadState, @NonNull TextView tvReadProgress, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvBookNew = tvBookNew;
    this.selectView = selectView;
    this.ivBookPic = ivBookPic;
    this.tvTitle = tvTitle;
    this.ivStatusIcon = ivStatusIcon;
    this.tvBookDownloadState = tvBookDownloadState;
    this.tvReadProgress = tvReadProgress;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupWallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: the first null lookup jumps past the return to the
    // error path. With eight lookups, if tv_read_progress is absent, the first six succeed, id
    // becomes R.id.tv_read_progress, and tv_top is never searched.
    missingId: {
      id = R.id.tv_book_new;
      TextView tvBookNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNew == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.iv_book_pic;
      ImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_book_download_state;
      TextView tvBookDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_read_progress;
      TextView tvReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReadProgress == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new GroupWallBinding((LinearLayout) rootView, tvBookNew, selectView, ivBookPic, tvTitle, ivStatusIcon, tvBookDownloadState, tvReadProgress, tvTop);
    }
    // The message reports only the first missing ID, so fixing one layout error can reveal the
    // next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
