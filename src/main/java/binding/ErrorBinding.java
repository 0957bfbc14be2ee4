/*
 * Gives typed access to the error layout: four text views for a title, the content, a retry action
 * and a change-source action. Construction goes through inflate, which creates the layout and
 * hands its root to bind, or through bind on a tree that already holds these ids. bind checks the
 * texts in the order content, retry, change source, title. It throws a NullPointerException naming
 * the first missing one, so no binding is built with a gap.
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
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvErrorRetry;

  @NonNull
  public final TextView tvErrorChangeSource;

  @NonNull
  public final TextView tvErrorTitle;

  private ErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorContent, @NonNull TextView tvErrorRetry, @NonNull TextView tvErrorChangeSource, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorRetry = tvErrorRetry;
    this.tvErrorChangeSource = tvErrorChangeSource;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from the parent
    // without being added to it. The optional attach below then requires a non-null parent.
    View root = inflater.inflate(R.layout.error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, not in screen order. A layout missing both tv_error_content and
    // tv_error_title reports tv_error_content, because the search stops at the first gap.
    missingId: {
      id = R.id.tv_error_content;
      TextView tvErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_error_retry;
      TextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      id = R.id.tv_error_change_source;
      TextView tvErrorChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorChangeSource == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast to succeed.
      return new ErrorBinding((LinearLayout) rootView, tvErrorContent, tvErrorRetry, tvErrorChangeSource, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
