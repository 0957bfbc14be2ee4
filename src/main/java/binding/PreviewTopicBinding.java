/*
 * Binds the preview_topic layout, exposing a button and an inner LinearLayout named container that
 * is distinct from the root. inflate builds the tree and optionally attaches it, then bind looks
 * up both children in order. A missing child makes bind throw with that child's resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PreviewTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnMore;

  /**
   * A second LinearLayout found by ID beneath the root. It is not the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  private PreviewTopicBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnMore, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.preview_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewTopicBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being checked. If btn_more is missing, container is never looked up,
    // and the message names btn_more.
    int id;
    missingId: {
      id = R.id.btn_more;
      RoundButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Both children are present here. The cast needs the passed root to be a LinearLayout.
      return new PreviewTopicBinding((LinearLayout) rootView, btnMore, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
