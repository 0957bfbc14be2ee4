/*
 * Radio button that can take its button tint from style attributes or tint itself with colors
 * derived from the current theme. The constructor wraps the context in an enforced theme and reads
 * the attributes. The theme-based tint list is built lazily, cached per instance, and applied on
 * attach or through the setter.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R$styleable;
import com.huawei.hms.pay.R;

import c8.MaterialColors;
import m8.MaterialResources;
import ui.sheet.ThemeUtils;
import w8.ThemeEnforcement;

public class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * Negative ids mean the state must be absent. ColorStateList uses the first matching row, so the
   * rows pair with the colors array index by index.
   */
  public static final int[][] STATE_COLORS =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  @Nullable public ColorStateList materialThemeTintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(
        ThemeEnforcement.createThemedContext(
            context, attrs, R.attr.radioButtonStyle, 2131887186),
        attrs,
        R.attr.radioButtonStyle);
    // Attributes are read through the themed context created for super, not through the caller's
    // context.
    context = getContext();

    TypedArray a =
        ThemeUtils.obtainStyledAttributes(
            context,
            attrs,
            R$styleable.v,
            R.attr.radioButtonStyle,
            2131887186);

    if (a.hasValue(0)) {
      CompoundButtonCompat.setButtonTintList(
          this,
          MaterialResources.getColorStateList(context, a, 0));
    }

    useMaterialThemeColors = a.getBoolean(1, false);

    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built only once, so later theme changes do not rebuild it.
    if (materialThemeTintList == null) {
      int controlActivatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int controlColorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

      int[][] states = STATE_COLORS;
      int[] colors = new int[states.length];
      // Enabled and checked uses the activated color at weight 1, enabled and unchecked uses
      // onSurface at 0.54, and both disabled rows use onSurface at 0.38. Each is combined with the
      // surface color.
      colors[0] =
          MaterialColors.compositeColor(controlColorSurface, controlActivatedColor, 1f);
      colors[1] = MaterialColors.compositeColor(controlColorSurface, colorOnSurface, 0.54f);
      colors[2] = MaterialColors.compositeColor(controlColorSurface, colorOnSurface, 0.38f);
      colors[3] = MaterialColors.compositeColor(controlColorSurface, colorOnSurface, 0.38f);

      materialThemeTintList = new ColorStateList(states, colors);
    }
    return materialThemeTintList;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Skipping when a tint is already set lets an explicit tint from attribute 0 win over the
    // theme colors.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // Turning the flag off clears any tint, including one set from the style attribute.
      CompoundButtonCompat.setButtonTintList(this, null);
    }
  }
}
