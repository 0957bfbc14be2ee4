/*
 * Binds a layout whose root is a single TextView. bind performs no child lookups, and all three
 * fields end up referring to that same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView tvListenLog;

  public TwoTextBinding(@NonNull TextView rootView, @NonNull TextView primaryLabel,
      @NonNull TextView tvListenLog) {
    this.rootView = rootView;
    this.primaryLabel = primaryLabel;
    this.tvListenLog = tvListenLog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a TextView, since bind casts it. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(2131493401, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the label.
    TextView primaryLabel = (TextView) rootView;

    TextView tvListenLog =
        primaryLabel;
    if (tvListenLog == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(com.mileno.book.R.id.tv_listen_log)));
    }

    // Passes the one view for all three parameters. Changes made through primaryLabel, tvListenLog
    // or getRoot all act on the same TextView.
    return new TwoTextBinding(primaryLabel, primaryLabel, tvListenLog);
  }
}
