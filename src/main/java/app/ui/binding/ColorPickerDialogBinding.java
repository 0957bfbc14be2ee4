/*
 * Binds the color_picker_dialog layout, which holds a color picker, a preview row with old and new
 * color panels, a hex text field and positive and negative buttons. The no-parent inflate
 * delegates to the three-argument form, which inflates, optionally attaches, then calls bind. bind
 * checks seven ids in a fixed order and returns the holder only if all are found.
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
import com.qq.e.union.tt.R;

public final class ColorPickerDialogBinding implements ViewBinding {
    /**
     * Dialog content root, typed as LinearLayout because bind casts the inflated root to that
     * class.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ColorPickerView colorPicker;

    @NonNull
    public final LinearLayout swatchLayout;

    @NonNull
    public final ColorPanelView oldColorPanel;

    @NonNull
    public final ColorPanelView newColorPanel;

    @NonNull
    public final TextView hexText;

    @NonNull
    public final RoundButton positiveButton;

    @NonNull
    public final RoundButton negativeButton;

    public ColorPickerDialogBinding(@NonNull LinearLayout root, @NonNull ColorPickerView colorPicker,
            @NonNull LinearLayout swatchLayout, @NonNull ColorPanelView oldColorPanel,
            @NonNull ColorPanelView newColorPanel, @NonNull TextView hexText,
            @NonNull RoundButton positiveButton, @NonNull RoundButton negativeButton) {
      this.root = root;
      this.colorPicker = colorPicker;
      this.swatchLayout = swatchLayout;
      this.oldColorPanel = oldColorPanel;
      this.newColorPanel = newColorPanel;
      this.hexText = hexText;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    @NonNull
    public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater has no ViewGroup to build layout parameters from, so the
      // root's own layout width and height attributes are not applied until something adds it.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false, and attaching is done by the explicit addView below, so
      // both overloads share one path into bind.
      View root = inflater.inflate(R.layout.color_picker_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ColorPickerDialogBinding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // The lookups run in the order listed and stop at the first null; with both color panels
      // absent, the break happens at color_panel_old, only that name appears in the message and
      // the new panel is never checked.
      missingId: {
        id = R.id.color_picker_view;
        ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
        if (colorPicker == null) {
          break missingId;
        }

        id = R.id.color_picker_preview;
        LinearLayout swatchLayout = ViewBindings.findChildViewById(rootView, id);
        if (swatchLayout == null) {
          break missingId;
        }

        id = R.id.color_panel_old;
        ColorPanelView oldColorPanel = ViewBindings.findChildViewById(rootView, id);
        if (oldColorPanel == null) {
          break missingId;
        }

        id = R.id.color_panel_new;
        ColorPanelView newColorPanel = ViewBindings.findChildViewById(rootView, id);
        if (newColorPanel == null) {
          break missingId;
        }

        id = R.id.color_panel_hex;
        TextView hexText = ViewBindings.findChildViewById(rootView, id);
        if (hexText == null) {
          break missingId;
        }

        id = R.id.positive;
        RoundButton positiveButton = ViewBindings.findChildViewById(rootView, id);
        if (positiveButton == null) {
          break missingId;
        }

        id = R.id.negative;
        RoundButton negativeButton = ViewBindings.findChildViewById(rootView, id);
        if (negativeButton == null) {
          break missingId;
        }

        return new ColorPickerDialogBinding((LinearLayout) rootView, colorPicker, swatchLayout,
            oldColorPanel, newColorPanel, hexText, positiveButton, negativeButton);
      }
      // Reached only by a break, so id names a missing view; getResourceName yields the
      // package-qualified name, and the failure surfaces as a NullPointerException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
