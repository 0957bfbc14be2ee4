/*
 * Binds a LinearLayout-rooted layout that holds a flexbox container plus an icon and a label.
 * inflate builds the view tree and hands it to bind, which resolves the three children in order.
 * bind returns the binding when all three are found and throws with the first missing id
 * otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

public final class TagFlowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout tagFlow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public TagFlowBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout tagFlow,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.tagFlow = tagFlow;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflate; the returned root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate step so the result is
    // always this layout's root.
    View root = inflater.inflate(2131493337, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296821;
      // Typed as FlexboxLayout, so a non-flexbox view with this id fails with ClassCastException
      // rather than the missing-view message.
      FlexboxLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = 2131297003;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131298103;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayout.
      return new TagFlowBinding((LinearLayout) rootView, tagFlow, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
