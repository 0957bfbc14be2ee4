/*
 * Gives the item_single layout seven typed child references: a cover image, the tvBookNew, name,
 * download-state and read-progress text views, a tag image and a selection image. These sit
 * alongside its LinearLayout root. inflate creates the layout and delegates to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up the seven children in a fixed order
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class ItemSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookPic;

  @NonNull
  public final TextView tvBookNew;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final ImageView ivBookTag;

  @NonNull
  public final TextView tvBookDownloadState;

  @NonNull
  public final TextView tvReadProgress;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Private constructor, so bind is the only path that creates instances, and only after checking
   * that each argument is present.
   */
  private ItemSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookPic, @NonNull TextView tvBookNew, @NonNull TextView tvBookName, @NonNull ImageView ivBookTag, @NonNull TextView tvBookDownloadState, @NonNull TextView tvReadProgress, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.tvBookNew = tvBookNew;
    this.tvBookName = tvBookName;
    this.ivBookTag = ivBookTag;
    this.tvBookDownloadState = tvBookDownloadState;
    this.tvReadProgress = tvReadProgress;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is iv_book_pic, tv_book_new, tv_book_name, iv_book_tag, tv_book_download_state,
      // tv_read_progress, iv_selected. For example, if iv_book_tag is missing, three lookups
      // succeed, id is left at iv_book_tag, and the last three ids are never searched.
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

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.iv_book_tag;
      ImageView ivBookTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBookTag == null) {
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

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      return new ItemSingleBinding((LinearLayout) rootView, ivBookPic, tvBookNew, tvBookName, ivBookTag, tvBookDownloadState, tvReadProgress, ivSelected);
    }
    // getResourceName converts the remaining id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
