/*
 * Binds the add_style layout, whose LinearLayout root must contain one LinearLayout child with the
 * id layout_params. Both inflate overloads funnel into bind, which looks that child up once and
 * throws a NullPointerException naming its ID if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class AddStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParams;

  private AddStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParams) {
    this.rootView = rootView;
    this.layoutParams = layoutParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately below, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.add_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_params;
      LinearLayout layoutParams = ViewBindings.findChildViewById(rootView, id);
      if (layoutParams == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new AddStyleBinding((LinearLayout) rootView, layoutParams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
