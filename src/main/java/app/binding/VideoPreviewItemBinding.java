/*
 * Inflates or wraps the video_preview_item layout and keeps typed references to its root
 * LinearLayout and four child views. Both inflate overloads end in bind. bind looks up each child
 * by ID in a fixed order and throws a NullPointerException that names the first ID it cannot find.
 * Once an instance exists, every public field is final and non-null, so callers read the views
 * directly with no further lookups.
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

public final class VideoPreviewItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. Its LinearLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final ImageView ivVideoPreview;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDate;

  private VideoPreviewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutVideo, @NonNull ImageView ivVideoPreview, @NonNull ImageView ivHead, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.layoutVideo = layoutVideo;
    this.ivVideoPreview = ivVideoPreview;
    this.ivHead = ivHead;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes have no parent to build LayoutParams
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters. The
    // view is added by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.video_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. If
    // iv_head is absent, the message names iv_head, and tv_date is never checked.
    missingId: {
      id = R.id.layout_video;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_preview;
      ImageView ivVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreview == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new VideoPreviewItemBinding((LinearLayout) rootView, layoutVideo, ivVideoPreview, ivHead, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
