/*
 * Binds a picker row under a LinearLayout root that holds two wheel views of a custom class and
 * two text views. The inflate overloads create the tree and delegate to bind. bind resolves the
 * left wheel, right wheel, label and unit in order and throws on the first one missing. An
 * instance therefore always carries all four children plus the root.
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

import com.mileno.book.widget.SingleWheelView;

public final class WheelPickerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SingleWheelView leftWheel;

  @NonNull
  public final SingleWheelView rightWheel;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView unitText;

  public WheelPickerBinding2(@NonNull LinearLayout rootView, @NonNull SingleWheelView leftWheel,
      @NonNull SingleWheelView rightWheel, @NonNull TextView labelText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.leftWheel = leftWheel;
    this.rightWheel = rightWheel;
    this.labelText = labelText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached, so callers
    // must add it to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131493036, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerBinding2 bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131296861;
      // Both wheels share the same class, so only their ids keep leftWheel and rightWheel apart.
      SingleWheelView leftWheel = ViewBindings.findChildViewById(rootView, id);
      if (leftWheel == null) {
        break missingId;
      }

      id = 2131297359;
      SingleWheelView rightWheel = ViewBindings.findChildViewById(rootView, id);
      if (rightWheel == null) {
        break missingId;
      }

      id = 2131297990;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298333;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new WheelPickerBinding2((LinearLayout) rootView, leftWheel, rightWheel, labelText,
          unitText);
    }
    // id here is the one whose lookup failed; for example, it is the unit text's id when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
