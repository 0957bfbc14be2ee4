/*
 * Binds a layout rooted in a FrameLayout that contains a ScrollView, six CircleImageView avatars,
 * four LinearLayout rows and eight TextView labels. inflate builds the tree from a layout resource
 * and always ends in bind. bind fetches all nineteen children in a fixed order and either returns
 * a binding holding every one or throws for the first missing ID. The binding only caches
 * references: it keeps no other state and never changes the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileScrollBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatarFive;

  @NonNull
  public final CircleImageView avatarFour;

  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView avatarSix;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final CircleImageView avatarTwo;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Looked up through the R.id.content constant rather than a numeric literal, as the first check
   * in bind.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The constructor order (scroll view, avatars, rows, labels) differs from the field declaration
   * order. With eight TextView and six CircleImageView parameters of the same types, a misplaced
   * argument still compiles, so call it the way bind does.
   */
  public ProfileScrollBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView,
      @NonNull CircleImageView avatarFive, @NonNull CircleImageView avatarFour,
      @NonNull CircleImageView avatarOne, @NonNull CircleImageView avatarSix,
      @NonNull CircleImageView avatarThree, @NonNull CircleImageView avatarTwo,
      @NonNull LinearLayout rowFour, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowThree,
      @NonNull LinearLayout rowTwo, @NonNull TextView labelEight, @NonNull TextView labelFive,
      @NonNull TextView labelFour, @NonNull TextView labelOne, @NonNull TextView labelSeven,
      @NonNull TextView labelSix, @NonNull TextView labelThree, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.avatarFive = avatarFive;
    this.avatarFour = avatarFour;
    this.avatarOne = avatarOne;
    this.avatarSix = avatarSix;
    this.avatarThree = avatarThree;
    this.avatarTwo = avatarTwo;
    this.labelEight = labelEight;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned, not parent, because attachToRoot is false here; parent only
    // supplies layout parameters. Attachment happens afterwards through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(2131493107, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScrollBinding bind(@NonNull View rootView) {
    // Breaking out of this block means the child view with `id` is missing.
    int id;
    // The labelled block acts as an early exit. Every lookup writes its ID to id before searching,
    // so on break the variable names exactly the absent view, and later views are never searched.
    missingId: {
      // findChildViewById only searches beneath rootView's children, so the ScrollView must sit
      // below the root FrameLayout rather than be the root.
      id = R.id.content;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131296902;
      // The generic return type is inferred from the variable. A view with this ID of a different
      // class throws ClassCastException here instead of reporting a missing ID.
      CircleImageView avatarFive = ViewBindings.findChildViewById(rootView, id);
      if (avatarFive == null) {
        break missingId;
      }

      id = 2131296903;
      CircleImageView avatarFour = ViewBindings.findChildViewById(rootView, id);
      if (avatarFour == null) {
        break missingId;
      }

      id = 2131296904;
      CircleImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = 2131296966;
      CircleImageView avatarSix = ViewBindings.findChildViewById(rootView, id);
      if (avatarSix == null) {
        break missingId;
      }

      id = 2131296967;
      CircleImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = 2131296968;
      CircleImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = 2131297081;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = 2131297083;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131297179;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = 2131297187;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131297920;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = 2131297926;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131298019;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131298120;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131298121;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = 2131298122;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = 2131298148;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131298178;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout root to be
      // a FrameLayout.
      return new ProfileScrollBinding((FrameLayout) rootView, scrollView, avatarFive, avatarFour,
          avatarOne, avatarSix, avatarThree, avatarTwo, rowFour, rowOne, rowThree, rowTwo,
          labelEight, labelFive, labelFour, labelOne, labelSeven, labelSix, labelThree, labelTwo);
    }
    // For example, if every avatar resolves but rowFour does not, id holds rowFour's ID. The
    // message then reads the prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
