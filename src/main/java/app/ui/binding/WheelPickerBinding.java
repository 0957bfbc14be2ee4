/*
 * Binds a picker layout rooted in a LinearLayout that contains three SingleWheelView wheels,
 * fields hour, minute and second, plus two tip labels. bind looks up six children in order, the
 * hour wheel, a linear row, the minute wheel, both tips and finally the second wheel, and each
 * must exist, since the first lookup that fails throws a NullPointerException naming that id.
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

public final class WheelPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SingleWheelView hour;

  @NonNull
  public final SingleWheelView minute;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final SingleWheelView second;

  /**
   * Takes the six looked-up children in lookup order; since tip1 and tip2 share a type, as do the
   * three wheels, swapping two arguments compiles but binds the wrong views.
   */
  public WheelPickerBinding(@NonNull LinearLayout rootView, @NonNull SingleWheelView hour,
      @NonNull LinearLayout layoutSecond, @NonNull SingleWheelView minute, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull SingleWheelView second) {
    this.rootView = rootView;
    this.hour = hour;
    this.minute = minute;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.second = second;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment is left to the addView below, so the
    // returned root is always this layout's LinearLayout, not the parent.
    View root = inflater.inflate(2131493033, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296666;
      SingleWheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = 2131297257;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = 2131297363;
      SingleWheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = 2131297990;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = 2131298333;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = 2131298569;
      SingleWheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new WheelPickerBinding((LinearLayout) rootView, hour, layoutSecond, minute, tip1, tip2,
          second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
