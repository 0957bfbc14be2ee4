/*
 * Binds a color picker dialog layout made of a ColorPickerView, two ColorPanelView instances,
 * three RoundButton controls, a title and a LinearLayout. inflate builds the tree and bind checks
 * the eight ids in order, throwing with the resource name of the first absent id. Fields hold the
 * very views inside the tree that getRoot returns.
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

import com.dorvilin.ui.textview.RoundButton;
import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerView;

public final class ColorPickerDialogBinding2 implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ColorPickerView colorPicker;

  /**
   * Holds the view that bind looks up as contentLayout; the constructor renames it on assignment.
   */
  @NonNull
  public final LinearLayout llRecommend;

  /**
   * oldColorPanel and newColorPanel share a type, so swapping their ids in bind or their positions
   * in the constructor call would compile and exchange the two panels.
   */
  @NonNull
  public final ColorPanelView oldColorPanel;

  @NonNull
  public final ColorPanelView newColorPanel;

  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final RoundButton resetButton;

  /**
   * Stores references in parameter order; the three RoundButton arguments are distinguished only
   * by position.
   */
  public ColorPickerDialogBinding2(@NonNull LinearLayout rootView,
                                   @NonNull ColorPickerView colorPicker,
                                   @NonNull LinearLayout contentLayout,
                                   @NonNull ColorPanelView oldColorPanel,
                                   @NonNull ColorPanelView newColorPanel,
                                   @NonNull RoundButton cancelButton, @NonNull TextView titleText,
                                   @NonNull RoundButton confirmButton,
                                   @NonNull RoundButton resetButton) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.llRecommend = contentLayout;
    this.oldColorPanel = oldColorPanel;
    this.newColorPanel = newColorPanel;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its XML layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new root for bind rather than parent.
    View root = inflater.inflate(2131492989, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerDialogBinding2 bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // A failed lookup leaves id at that lookup's value and breaks to the throw; for example, a
    // missing reset button gives the last id in this block.
    missingId: {
      id = 2131296620;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = 2131297218;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297409;
      ColorPanelView oldColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (oldColorPanel == null) {
        break missingId;
      }

      id = 2131297425;
      ColorPanelView newColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (newColorPanel == null) {
        break missingId;
      }

      id = 2131297548;
      RoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131297990;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298007;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131298185;
      RoundButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; another root type throws
      // ClassCastException.
      return new ColorPickerDialogBinding2((LinearLayout) rootView, colorPicker, contentLayout,
          oldColorPanel, newColorPanel, cancelButton, titleText, confirmButton, resetButton);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id, before the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
