/*
 * Wraps a layout whose root is itself an ImageView, so the binding holds only that root and
 * exposes no child views. Both inflate overloads end in bind, which null-checks the root and casts
 * it. The one-argument overload inflates with no parent and does not attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class IconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards lets the parent supply layout
    // parameters while attaching stays optional. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IconBinding((ImageView) rootView);
  }
}
