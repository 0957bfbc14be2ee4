/*
 * Binds a RelativeLayout-rooted layout holding a RadioGroup and three TextViews. bind requires all
 * four children to be present. The binding keeps only the group and two of the texts, so a layout
 * lacking the unkept TextView still fails to bind.
 */
package app.binding;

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

public final class RadioOptionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  // optionTwo is required by bind but not kept.
  public RadioOptionsBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup optionGroup,
      @NonNull TextView optionOne, @NonNull TextView optionTwo, @NonNull TextView optionThree) {
    this.rootView = rootView;
    this.radioGroup = optionGroup;
    // firstText receives optionOne, the second lookup, while secondText receives optionThree, the
    // fourth lookup.
    this.firstText = optionOne;
    this.secondText = optionThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, if attachToParent is true, added to parent afterwards; a
    // null parent then makes addView throw.
    View root = inflater.inflate(2131493028, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The RadioGroup is looked up first, so its absence is reported before any TextView is
      // checked.
      id = 2131297699;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = 2131298097;
      TextView optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = 2131298391;
      TextView optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = 2131298452;
      TextView optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. The four views are passed in lookup order, and the
      // constructor drops the third.
      return new RadioOptionsBinding((RelativeLayout) rootView, optionGroup, optionOne, optionTwo,
          optionThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
