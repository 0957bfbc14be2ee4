/*
 * Binds a layout with a ShapeLinearLayout root holding two ShapeTextView children. inflate
 * inflates the layout and passes the root to bind. bind finds both text views, in order, and
 * builds the holder, or throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ShapeLinearTextsBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView firstTextView;

  @NonNull
  public final ShapeTextView secondTextView;

  public ShapeLinearTextsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView firstTextView, @NonNull ShapeTextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeLinearTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeLinearTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching. When attachToParent is true the view is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(2131493397, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeLinearTextsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The first text view is checked before the second, so when both are missing the message
      // names only the first id.
      id = 2131298312;
      ShapeTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298322;
      ShapeTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root cast requires a ShapeLinearLayout; any other root type throws ClassCastException.
      return new ShapeLinearTextsBinding((ShapeLinearLayout) rootView, firstTextView,
          secondTextView);
    }
    // Reached only by a break, with id holding the lookup that failed. getResourceName turns that
    // id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
