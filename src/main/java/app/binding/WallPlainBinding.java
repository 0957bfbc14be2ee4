/*
 * Binds the wall_plain layout: a LinearLayout root with one ImageView and six TextViews. Both
 * inflate overloads end in bind. bind checks each child ID in a fixed order and either builds an
 * instance holding all seven views or throws a NullPointerException naming the first ID not found.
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

public final class WallPlainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is set by the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookPic;

  @NonNull
  public final TextView tvBookNew;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvBookDownloadState;

  @NonNull
  public final TextView tvReadProgress;

  @NonNull
  public final TextView tvTop;

  private WallPlainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookPic, @NonNull TextView tvBookNew, @NonNull TextView tvBookTitle, @NonNull TextView tvBookStatus, @NonNull TextView tvBookDownloadState, @NonNull TextView tvReadProgress, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.tvBookNew = tvBookNew;
    this.tvBookTitle = tvBookTitle;
    this.tvBookStatus = tvBookStatus;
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
  public static WallPlainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to produce LayoutParams
    // and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A true attachToParent then calls addView on parent, which must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.wall_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallPlainBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_book_pic, tv_book_new, tv_book_title, tv_book_status,
    // tv_book_download_state, tv_read_progress, tv_top. If tv_book_status and tv_top are both
    // absent, the message names tv_book_status only.
    missingId: {
      id = R.id.iv_book_pic;
      ImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.tv_book_new;
      TextView tvBookNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNew == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_status;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      // Each assignment to id precedes its lookup, so the value after a break always matches the
      // lookup that returned null.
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

      // Reached only when all seven views exist. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new WallPlainBinding((LinearLayout) rootView, ivBookPic, tvBookNew, tvBookTitle, tvBookStatus, tvBookDownloadState, tvReadProgress, tvTop);
    }
    // getResourceName yields the full name of the failing ID, for example one ending in id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
