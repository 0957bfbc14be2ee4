/*
 * Gathers the views of the easy_switch layout: a FrameLayout root holding a title, three
 * LinearLayout rows, a RoundButton, an EasySwitch and five more TextViews. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up each child by id in a fixed order,
 * then either constructs the binding or throws naming the first id not found. The root fills two
 * fields, rootView and content, so both refer to the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.widget.EasySwitch;

public final class EasySwitchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout onlyTitle;

  @NonNull
  public final LinearLayout onlyStart;

  @NonNull
  public final LinearLayout onlyEnd;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final EasySwitch twoSwitch;

  @NonNull
  public final TextView onlyTitleText;

  @NonNull
  public final TextView twoWayLeftText;

  @NonNull
  public final TextView twoWayRightText;

  @NonNull
  public final TextView onlyLeftText;

  @NonNull
  public final TextView onlyRightText;

  /**
   * rootView and content are separate parameters, but bind passes the same FrameLayout to both, so
   * changes made through either field affect one and the same view.
   */
  public EasySwitchBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull FrameLayout content, @NonNull LinearLayout onlyTitle,
      @NonNull LinearLayout onlyStart, @NonNull LinearLayout onlyEnd,
      @NonNull RoundButton actionButton, @NonNull EasySwitch twoSwitch,
      @NonNull TextView onlyTitleText, @NonNull TextView twoWayLeftText,
      @NonNull TextView twoWayRightText, @NonNull TextView onlyLeftText,
      @NonNull TextView onlyRightText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.content = content;
    this.onlyTitle = onlyTitle;
    this.onlyStart = onlyStart;
    this.onlyEnd = onlyEnd;
    this.actionButton = actionButton;
    this.twoSwitch = twoSwitch;
    this.onlyTitleText = onlyTitleText;
    this.twoWayLeftText = twoWayLeftText;
    this.twoWayRightText = twoWayRightText;
    this.onlyLeftText = onlyLeftText;
    this.onlyRightText = onlyRightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EasySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from parent without
    // adding it. The add below depends on the flag and requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.easy_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasySwitchBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order written here. On the first null, the break exits the block with
    // id still set to that view's id, so only the earliest missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.switchTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // content is the root cast, not a child lookup, so it cannot be missing. A root that is not
      // a FrameLayout throws ClassCastException here, before the remaining lookups run.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.onlyTitle;
      LinearLayout onlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlyTitle == null) {
        break missingId;
      }

      id = R.id.onlyStart;
      LinearLayout onlyStart = ViewBindings.findChildViewById(rootView, id);
      if (onlyStart == null) {
        break missingId;
      }

      id = R.id.onlyEnd;
      LinearLayout onlyEnd = ViewBindings.findChildViewById(rootView, id);
      if (onlyEnd == null) {
        break missingId;
      }

      id = R.id.switchActionButton;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.switch2;
      EasySwitch twoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (twoSwitch == null) {
        break missingId;
      }

      id = R.id.onlyTitleText;
      TextView onlyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (onlyTitleText == null) {
        break missingId;
      }

      id = R.id.twoWayLeftText;
      TextView twoWayLeftText = ViewBindings.findChildViewById(rootView, id);
      if (twoWayLeftText == null) {
        break missingId;
      }

      id = R.id.twoWayRightText;
      TextView twoWayRightText = ViewBindings.findChildViewById(rootView, id);
      if (twoWayRightText == null) {
        break missingId;
      }

      id = R.id.onlyLeftText;
      TextView onlyLeftText = ViewBindings.findChildViewById(rootView, id);
      if (onlyLeftText == null) {
        break missingId;
      }

      id = R.id.onlyRightText;
      TextView onlyRightText = ViewBindings.findChildViewById(rootView, id);
      if (onlyRightText == null) {
        break missingId;
      }

      return new EasySwitchBinding(content, titleText, content, onlyTitle, onlyStart,
          onlyEnd, actionButton, twoSwitch, onlyTitleText, twoWayLeftText, twoWayRightText,
          onlyLeftText, onlyRightText);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message shows which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
