/*
 * Binds a layout whose LinearLayout root holds one nested LinearLayout, exposed as container. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds the nested view and
 * builds the holder, or throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearLayoutPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The innerLayout argument is stored under the name container. The constructor does not check
   * either argument for null.
   */
  public LinearLayoutPairBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerLayout) {
    this.rootView = rootView;
    this.container = innerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, then added by hand when asked. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131493111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutPairBinding bind(@NonNull View rootView) {
    // The missing required child is reported by name.
    int id;
    missingId: {
      id = 2131297121;
      // findChildViewById searches below rootView, so the root itself never matches this id.
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout, or ClassCastException is
      // thrown.
      return new LinearLayoutPairBinding((LinearLayout) rootView, innerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
