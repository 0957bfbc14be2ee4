/*
 * Binds a layout rooted in a RelativeLayout and exposes its RadioGroup and two of its text views.
 * inflate creates the views and bind resolves four children in order, failing with a
 * NullPointerException that names the first child not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioGroupPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  public RadioGroupPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.textView1 = textView1;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters; when true the root is
    // added to it afterwards, and the same root is handed to bind.
    View root = inflater.inflate(2131493027, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run radio group first, then the three text views; whatever ID sits in id at the
    // moment of a break is the one reported. The second text view must be present for bind to
    // succeed.
    missingId: {
      id = 2131297606;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131297990;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131298276;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298333;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout.
      return new RadioGroupPanelBinding((RelativeLayout) rootView, radioGroup, textView1, textView2,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
