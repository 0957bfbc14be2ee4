/*
 * Binds the reader settings layout, a ScrollView root holding row icons, font, line and spacing
 * rows, page-space views with their labels, five EasySwitch toggles with their labels, page-turn
 * option texts and a horizontal-margin text. inflate ends in bind. bind looks up every child in a
 * fixed order, throws with the resource name of the first id it cannot find, and otherwise builds
 * the binding through the constructor. The page spaces, the font, line, spacing and theme labels,
 * and the rb views use the same ids that ReaderMenuBinding.bind looks up. Both layouts must
 * therefore keep views of matching types under those ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frame.reader.widget.PageSpaceView;
import com.mileno.book.widget.EasySwitch;

public final class ReaderSettingsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView iconBrightness;

  @NonNull
  public final ImageView iconFont;

  @NonNull
  public final ImageView iconLine;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ImageView iconTheme;

  @NonNull
  public final ImageView iconPage;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final ImageView iconSpacing;

  @NonNull
  public final LinearLayout fontRow;

  @NonNull
  public final LinearLayout lineRow;

  @NonNull
  public final LinearLayout spacingRow;

  @NonNull
  public final PageSpaceView firstPageSpace;

  @NonNull
  public final TextView fontLabel;

  @NonNull
  public final TextView lineLabel;

  @NonNull
  public final TextView spacingLabel;

  @NonNull
  public final PageSpaceView secondPageSpace;

  @NonNull
  public final TextView themeLabel;

  @NonNull
  public final PageSpaceView thirdPageSpace;

  /**
   * bind casts the view under this id to EasySwitch, so an ordinary switch widget in the layout
   * would throw ClassCastException rather than bind.
   */
  @NonNull
  public final EasySwitch flipSwitch;

  @NonNull
  public final EasySwitch scrollSwitch;

  @NonNull
  public final EasySwitch volumeSwitch;

  @NonNull
  public final EasySwitch autoPageSwitch;

  @NonNull
  public final EasySwitch nightSwitch;

  @NonNull
  public final TextView switchLabel;

  @NonNull
  public final TextView scrollLabel;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final TextView autoPageLabel;

  @NonNull
  public final TextView nightLabel;

  @NonNull
  public final TextView extraLabel;

  /**
   * The layout view under this id must be a TextView or a subclass, and the same id is required by
   * ReaderMenuBinding.bind in the menu layout.
   */
  @NonNull
  public final TextView rbFangZhen;

  @NonNull
  public final TextView rbFuGai;

  @NonNull
  public final TextView rbHuaDong;

  @NonNull
  public final TextView rbNone;

  @NonNull
  public final TextView turnModeLabel;

  @NonNull
  public final TextView tvMarginHorizontal;

  public ReaderSettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView iconBrightness,
      @NonNull ImageView iconFont, @NonNull ImageView iconLine, @NonNull ImageView iconBackground,
      @NonNull ImageView iconTheme, @NonNull ImageView iconPage, @NonNull ImageView iconColor,
      @NonNull ImageView iconSpacing, @NonNull LinearLayout fontRow, @NonNull LinearLayout lineRow,
      @NonNull LinearLayout spacingRow, @NonNull PageSpaceView firstPageSpace,
      @NonNull TextView fontLabel, @NonNull TextView lineLabel, @NonNull TextView spacingLabel,
      @NonNull PageSpaceView secondPageSpace, @NonNull TextView themeLabel,
      @NonNull PageSpaceView thirdPageSpace, @NonNull EasySwitch flipSwitch,
      @NonNull EasySwitch scrollSwitch, @NonNull EasySwitch volumeSwitch,
      @NonNull EasySwitch autoPageSwitch, @NonNull EasySwitch nightSwitch,
      @NonNull TextView switchLabel, @NonNull TextView spareLabel, @NonNull TextView scrollLabel,
      @NonNull TextView volumeLabel, @NonNull TextView autoPageLabel, @NonNull TextView nightLabel,
      @NonNull TextView spareLabel2, @NonNull TextView extraLabel, @NonNull TextView spareLabel3,
      @NonNull TextView rbFangZhen, @NonNull TextView rbFuGai, @NonNull TextView rbHuaDong, @NonNull
      TextView rbNone, @NonNull TextView turnModeLabel, @NonNull TextView tvMarginHorizontal) {
    // The parameters mirror bind's lookup order, and long runs of them are TextView or ImageView.
    // A misordered call still compiles but assigns the wrong views to fields.
    this.rootView = rootView;
    this.iconBrightness = iconBrightness;
    this.iconFont = iconFont;
    this.iconLine = iconLine;
    this.iconBackground = iconBackground;
    this.iconTheme = iconTheme;
    this.iconPage = iconPage;
    this.iconColor = iconColor;
    this.iconSpacing = iconSpacing;
    this.fontRow = fontRow;
    this.lineRow = lineRow;
    this.spacingRow = spacingRow;
    this.firstPageSpace = firstPageSpace;
    this.fontLabel = fontLabel;
    this.lineLabel = lineLabel;
    this.spacingLabel = spacingLabel;
    this.secondPageSpace = secondPageSpace;
    this.themeLabel = themeLabel;
    this.thirdPageSpace = thirdPageSpace;
    this.flipSwitch = flipSwitch;
    this.scrollSwitch = scrollSwitch;
    this.volumeSwitch = volumeSwitch;
    this.autoPageSwitch = autoPageSwitch;
    this.nightSwitch = nightSwitch;
    this.switchLabel = switchLabel;
    this.scrollLabel = scrollLabel;
    this.volumeLabel = volumeLabel;
    this.autoPageLabel = autoPageLabel;
    this.nightLabel = nightLabel;
    this.extraLabel = extraLabel;
    this.rbFangZhen = rbFangZhen;
    this.rbFuGai = rbFuGai;
    this.rbHuaDong = rbHuaDong;
    this.rbNone = rbNone;
    this.turnModeLabel = turnModeLabel;
    this.tvMarginHorizontal = tvMarginHorizontal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the settings root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root that bind expects.
    // Attaching is done manually, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(2131493026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each break follows an assignment to id, so id is definitely assigned when read after this
    // block.
    missingId: {
      ImageView iconBrightness = ViewBindings.findChildViewById(rootView, 2131296929);
      if (iconBrightness == null) {
        id = 2131296929;
        break missingId;
      }

      ImageView iconFont = ViewBindings.findChildViewById(rootView, 2131296930);
      if (iconFont == null) {
        id = 2131296930;
        break missingId;
      }

      ImageView iconLine = ViewBindings.findChildViewById(rootView, 2131296931);
      if (iconLine == null) {
        id = 2131296931;
        break missingId;
      }

      ImageView iconBackground = ViewBindings.findChildViewById(rootView, 2131296932);
      if (iconBackground == null) {
        id = 2131296932;
        break missingId;
      }

      ImageView iconTheme = ViewBindings.findChildViewById(rootView, 2131297046);
      if (iconTheme == null) {
        id = 2131297046;
        break missingId;
      }

      ImageView iconPage = ViewBindings.findChildViewById(rootView, 2131297047);
      if (iconPage == null) {
        id = 2131297047;
        break missingId;
      }

      ImageView iconColor = ViewBindings.findChildViewById(rootView, 2131297048);
      if (iconColor == null) {
        id = 2131297048;
        break missingId;
      }

      ImageView iconSpacing = ViewBindings.findChildViewById(rootView, 2131297049);
      if (iconSpacing == null) {
        id = 2131297049;
        break missingId;
      }

      // The three rows must be LinearLayouts. A row renamed to another id makes its lookup return
      // null and bind throw with the old id.
      LinearLayout fontRow = ViewBindings.findChildViewById(rootView, 2131297237);
      if (fontRow == null) {
        id = 2131297237;
        break missingId;
      }

      LinearLayout lineRow = ViewBindings.findChildViewById(rootView, 2131297259);
      if (lineRow == null) {
        id = 2131297259;
        break missingId;
      }

      LinearLayout spacingRow = ViewBindings.findChildViewById(rootView, 2131297287);
      if (spacingRow == null) {
        id = 2131297287;
        break missingId;
      }

      // From here through thirdPageSpace the ids and their order match the corresponding lookups
      // in ReaderMenuBinding.bind.
      PageSpaceView firstPageSpace = ViewBindings.findChildViewById(rootView, 2131297604);
      if (firstPageSpace == null) {
        id = 2131297604;
        break missingId;
      }

      TextView fontLabel = ViewBindings.findChildViewById(rootView, 2131297621);
      if (fontLabel == null) {
        id = 2131297621;
        break missingId;
      }

      TextView lineLabel = ViewBindings.findChildViewById(rootView, 2131297624);
      if (lineLabel == null) {
        id = 2131297624;
        break missingId;
      }

      TextView spacingLabel = ViewBindings.findChildViewById(rootView, 2131297627);
      if (spacingLabel == null) {
        id = 2131297627;
        break missingId;
      }

      PageSpaceView secondPageSpace = ViewBindings.findChildViewById(rootView, 2131297629);
      if (secondPageSpace == null) {
        id = 2131297629;
        break missingId;
      }

      TextView themeLabel = ViewBindings.findChildViewById(rootView, 2131297635);
      if (themeLabel == null) {
        id = 2131297635;
        break missingId;
      }

      PageSpaceView thirdPageSpace = ViewBindings.findChildViewById(rootView, 2131297636);
      if (thirdPageSpace == null) {
        id = 2131297636;
        break missingId;
      }

      EasySwitch flipSwitch = ViewBindings.findChildViewById(rootView, 2131297903);
      if (flipSwitch == null) {
        id = 2131297903;
        break missingId;
      }

      EasySwitch scrollSwitch = ViewBindings.findChildViewById(rootView, 2131297905);
      if (scrollSwitch == null) {
        id = 2131297905;
        break missingId;
      }

      EasySwitch volumeSwitch = ViewBindings.findChildViewById(rootView, 2131297907);
      if (volumeSwitch == null) {
        id = 2131297907;
        break missingId;
      }

      EasySwitch autoPageSwitch = ViewBindings.findChildViewById(rootView, 2131297909);
      if (autoPageSwitch == null) {
        id = 2131297909;
        break missingId;
      }

      EasySwitch nightSwitch = ViewBindings.findChildViewById(rootView, 2131297913);
      if (nightSwitch == null) {
        id = 2131297913;
        break missingId;
      }

      TextView switchLabel = ViewBindings.findChildViewById(rootView, 2131298253);
      if (switchLabel == null) {
        id = 2131298253;
        break missingId;
      }

      // This label must be present for bind to succeed. If absent, its id is reported exactly like
      // that of a view kept in a field.
      TextView spareLabel = ViewBindings.findChildViewById(rootView, 2131298254);
      if (spareLabel == null) {
        id = 2131298254;
        break missingId;
      }

      TextView scrollLabel = ViewBindings.findChildViewById(rootView, 2131298263);
      if (scrollLabel == null) {
        id = 2131298263;
        break missingId;
      }

      TextView volumeLabel = ViewBindings.findChildViewById(rootView, 2131298264);
      if (volumeLabel == null) {
        id = 2131298264;
        break missingId;
      }

      TextView autoPageLabel = ViewBindings.findChildViewById(rootView, 2131298316);
      if (autoPageLabel == null) {
        id = 2131298316;
        break missingId;
      }

      TextView nightLabel = ViewBindings.findChildViewById(rootView, 2131298317);
      if (nightLabel == null) {
        id = 2131298317;
        break missingId;
      }

      TextView spareLabel2 = ViewBindings.findChildViewById(rootView, 2131298318);
      if (spareLabel2 == null) {
        id = 2131298318;
        break missingId;
      }

      TextView extraLabel = ViewBindings.findChildViewById(rootView, 2131298410);
      if (extraLabel == null) {
        id = 2131298410;
        break missingId;
      }

      TextView spareLabel3 = ViewBindings.findChildViewById(rootView, 2131298546);
      if (spareLabel3 == null) {
        id = 2131298546;
        break missingId;
      }

      // From here on id is assigned before each lookup, so a null result can break immediately
      // with id already naming the view that was not found.
      id = com.mileno.book.R.id.rb_fang_zhen;
      TextView rbFangZhen = ViewBindings.findChildViewById(rootView, id);
      if (rbFangZhen == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.rb_fu_gai;
      TextView rbFuGai = ViewBindings.findChildViewById(rootView, id);
      if (rbFuGai == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.rb_hua_dong;
      TextView rbHuaDong = ViewBindings.findChildViewById(rootView, id);
      if (rbHuaDong == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.rb_none;
      TextView rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.turn_mode_label;
      TextView turnModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (turnModeLabel == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.tv_margin_horizontal;
      TextView tvMarginHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginHorizontal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. The argument list must keep the
      // constructor's order, including the three spare labels in their lookup positions.
      return new ReaderSettingsBinding((ScrollView) rootView, iconBrightness, iconFont, iconLine,
          iconBackground, iconTheme, iconPage, iconColor, iconSpacing, fontRow, lineRow, spacingRow,
          firstPageSpace, fontLabel, lineLabel, spacingLabel, secondPageSpace, themeLabel,
          thirdPageSpace, flipSwitch, scrollSwitch, volumeSwitch, autoPageSwitch, nightSwitch,
          switchLabel, spareLabel, scrollLabel, volumeLabel, autoPageLabel, nightLabel, spareLabel2,
          extraLabel, spareLabel3, rbFangZhen, rbFuGai, rbHuaDong, rbNone, turnModeLabel,
          tvMarginHorizontal);
    }
    // For example, if every view up to nightSwitch is found but switchLabel is absent, id holds
    // switchLabel's id. Its resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
