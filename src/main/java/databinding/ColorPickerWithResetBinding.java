/*
 * Gives typed access to the color_picker_with_reset layout: a LinearLayout root with three
 * RoundButtons, a ColorPickerView, a nested LinearLayout, two ColorPanelViews and a text view.
 * inflate builds the tree and bind resolves eight IDs in declaration order. Only a complete set of
 * views yields a binding. The first missing ID turns into a NullPointerException carrying its
 * resource name.
 */
package databinding;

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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ColorPickerWithResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton dismissButton;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final RoundButton resetButton;

  /**
   * A ColorPickerView from the color picker library. bind requires the color_picker view to be of
   * this class.
   */
  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * previewTop and previewBottom share the ColorPanelView type but are found by separate IDs,
   * preview_top and preview_bottom.
   */
  @NonNull
  public final ColorPanelView previewTop;

  @NonNull
  public final ColorPanelView previewBottom;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so construction happens only in bind after all eight lookups have returned views.
   */
  private ColorPickerWithResetBinding(@NonNull LinearLayout rootView, @NonNull RoundButton dismissButton, @NonNull RoundButton confirmButton, @NonNull RoundButton resetButton, @NonNull ColorPickerView colorPicker, @NonNull LinearLayout llRecommend, @NonNull ColorPanelView previewTop, @NonNull ColorPanelView previewBottom, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.colorPicker = colorPicker;
    this.llRecommend = llRecommend;
    this.previewTop = previewTop;
    this.previewBottom = previewBottom;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerWithResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The returned root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerWithResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The following addView does that when the flag is true, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.color_picker_with_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerWithResetBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight steps writes id before searching, so a break exits with the failing ID.
    // For example, a missing preview_top means the first five lookups passed and preview_top is
    // reported.
    missingId: {
      id = R.id.dismiss_button;
      // The search covers views below rootView at any depth, not rootView itself.
      RoundButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      RoundButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.preview_top;
      ColorPanelView previewTop = ViewBindings.findChildViewById(rootView, id);
      if (previewTop == null) {
        break missingId;
      }

      id = R.id.preview_bottom;
      ColorPanelView previewBottom = ViewBindings.findChildViewById(rootView, id);
      if (previewBottom == null) {
        break missingId;
      }

      // valueText is the last lookup. Getting past it leads straight to construction.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout. This cast runs after every child has been
      // found.
      return new ColorPickerWithResetBinding((LinearLayout) rootView, dismissButton, confirmButton, resetButton, colorPicker, llRecommend, previewTop, previewBottom, valueText);
    }
    // id names the lookup that broke out. Its resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
