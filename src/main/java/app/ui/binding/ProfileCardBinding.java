/*
 * Binds a profile card layout rooted in a LinearLayout: a circular avatar, a badge frame, gender,
 * height and weight icons with their rows, a level area, several text labels and a
 * baseline-aligned count view. Inflation ends in bind, which resolves seventeen children one after
 * another in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so the layout must define every one of them. The binding keeps the root and its children as
 * final fields, each set once in the constructor, giving callers typed access without further
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.internal.BaselineLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView icHeight;

  @NonNull
  public final ImageView icWeight;

  @NonNull
  public final LinearLayout layoutGenderWithHeight;

  @NonNull
  public final LinearLayout layoutGenderWithWeight;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final TextView tvGenderWithHeight;

  @NonNull
  public final TextView tvGivenData;

  @NonNull
  public final TextView tvGivenLocation;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final BaselineLayout viewCount;

  /**
   * Takes the children in the same order bind looks them up, so adding a view means changing the
   * parameter list, the lookup sequence and the constructor call at the end of bind together.
   */
  public ProfileCardBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull FrameLayout badgeLayout, @NonNull ImageView gender, @NonNull ImageView icHeight,
      @NonNull ImageView icWeight, @NonNull LinearLayout layoutGenderWithHeight,
      @NonNull LinearLayout layoutGenderWithWeight, @NonNull RoundButton level,
      @NonNull RelativeLayout levelLayout, @NonNull TextView tvGenderWithHeight,
      @NonNull TextView tvGenderWithWeight, @NonNull TextView tvGivenData,
      @NonNull TextView tvGivenLocation, @NonNull TextView tvLabel, @NonNull TextView tvLike,
      @NonNull TextView tvObtainedData, @NonNull BaselineLayout viewCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgeLayout = badgeLayout;
    this.gender = gender;
    this.icHeight = icHeight;
    this.icWeight = icWeight;
    this.layoutGenderWithHeight = layoutGenderWithHeight;
    this.layoutGenderWithWeight = layoutGenderWithWeight;
    this.levelLayout = levelLayout;
    this.tvGenderWithHeight = tvGenderWithHeight;
    this.tvGivenData = tvGivenData;
    this.tvGivenLocation = tvGivenLocation;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131493062, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several ids are absent the
    // error reports only the earliest one; for example, if both the badge frame and the like label
    // are missing, the message names the badge frame's id.
    missingId: {
      id = 2131296602;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296811;
      FrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = 2131296907;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView icHeight = ViewBindings.findChildViewById(rootView, id);
      if (icHeight == null) {
        break missingId;
      }

      id = 2131296944;
      ImageView icWeight = ViewBindings.findChildViewById(rootView, id);
      if (icWeight == null) {
        break missingId;
      }

      id = 2131297238;
      LinearLayout layoutGenderWithHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenderWithHeight == null) {
        break missingId;
      }

      id = 2131297239;
      LinearLayout layoutGenderWithWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenderWithWeight == null) {
        break missingId;
      }

      id = 2131297566;
      // The level view is fetched as a RoundButton, a custom widget type; a view of another type
      // under this id throws ClassCastException at this assignment rather than the missing-view
      // error.
      RoundButton level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = 2131297620;
      RelativeLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = 2131298171;
      TextView tvGenderWithHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderWithHeight == null) {
        break missingId;
      }

      id = 2131298265;
      TextView tvGenderWithWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderWithWeight == null) {
        break missingId;
      }

      id = 2131298304;
      TextView tvGivenData = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenData == null) {
        break missingId;
      }

      id = 2131298321;
      TextView tvGivenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenLocation == null) {
        break missingId;
      }

      id = 2131298368;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = 2131298379;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = 2131298380;
      TextView tvObtainedData = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainedData == null) {
        break missingId;
      }

      id = 2131298533;
      // BaselineLayout is a ViewGroup that aligns its children on a shared text baseline.
      BaselineLayout viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; many neighbours share a type,
      // such as the TextView labels, so swapping two would still compile but bind the wrong views.
      return new ProfileCardBinding((LinearLayout) rootView, avatar, badgeLayout, gender, icHeight,
          icWeight, layoutGenderWithHeight, layoutGenderWithWeight, level, levelLayout,
          tvGenderWithHeight, tvGenderWithWeight, tvGivenData, tvGivenLocation, tvLabel, tvLike,
          tvObtainedData, viewCount);
    }
    // getResourceName turns the numeric id into a name in package:type/entry form, so the message
    // identifies the missing view readably; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
