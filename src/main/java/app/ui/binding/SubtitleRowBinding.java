/*
 * Binds a LinearLayout-rooted row with three text views to typed fields; inflate builds it from a
 * fixed layout resource and bind looks the three up by id. The first two lookups go through the
 * labeled block and its shared throw. The status lookup uses a named R constant and throws in
 * place, with the same message form.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubtitleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  public SubtitleRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated LinearLayout rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleRowBinding bind(@NonNull View rootView) {
    // id holds the view id currently looked up, for the error message
    int id;
    // A null in either of the first two lookups breaks out with id naming the failed view; for
    // example, a missing title leaves id at its second value.
    missingId: {
      id = 2131296477;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296514;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This lookup does not set id, so a failure reports its own resource name directly rather
      // than reaching the shared throw.
      TextView statusText =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.status_text);
      if (statusText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.status_text)));
      }

      // The cast comes last, so a root that is not a LinearLayout fails only after all three views
      // are found.
      return new SubtitleRowBinding((LinearLayout) rootView, subtitleText, titleText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
