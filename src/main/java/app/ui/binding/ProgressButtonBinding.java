/*
 * Binds the progress_button layout, giving typed fields for a progress bar, a round button and
 * four text views under a LinearLayout root. inflate creates the tree and always finishes in bind.
 * bind resolves the children in a fixed order and returns a binding only if each is found.
 * Otherwise it throws a NullPointerException whose message names the resource of the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;

/**
 * View binding for the {@code R.layout.progress_button} layout.
 */
public final class ProgressButtonBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Found by the first lookup, under R.id.progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives the constructor's actionButton argument, the RoundButton found by the second lookup
   * in bind.
   */
  @NonNull
  public final RoundButton rbTuiJian;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  /**
   * Arguments follow the lookup order in bind, and the field names differ from the parameter names
   * only for the button.
   */
  public ProgressButtonBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar,
      @NonNull RoundButton actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView statusText, @NonNull TextView countText) {
    this.root = root;
    this.progressBar = progressBar;
    this.rbTuiJian = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root itself reaches bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null from any lookup exits this block to the error path, keeping id at that lookup.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A view of another class at this ID fails with ClassCastException on assignment rather than
      // with the missing-view message.
      id = 2131297577;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131297995;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298318;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298403;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Final step after six successful lookups; the root cast requires a LinearLayout.
      return new ProgressButtonBinding((LinearLayout) rootView, progressBar, actionButton,
          titleText, subtitleText, statusText, countText);
    }
    // For example, a missing status text leaves id at R.id.status_text, so the message names that
    // resource and the count text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
