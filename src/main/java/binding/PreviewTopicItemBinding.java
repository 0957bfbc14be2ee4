/*
 * Binds the preview_topic_item layout, which exposes one text view. inflate creates the tree and
 * calls bind. bind checks the single ID directly and throws if it is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PreviewTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopic;

  private PreviewTopicItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.preview_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewTopicItemBinding bind(@NonNull View rootView) {
    // Uses the view's own findViewById rather than a child-only search, so the root itself would
    // match if it carried tv_topic. With a single lookup, no ID tracking variable is needed.
    TextView tvTopic = rootView.findViewById(R.id.tv_topic);
    if (tvTopic == null) {
      // Builds the message from tv_topic's resource name directly, because it is the only view
      // that can be missing.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_topic)));
    }
    // The cast requires the root to be a LinearLayout.
    return new PreviewTopicItemBinding((LinearLayout) rootView, tvTopic);
  }
}
