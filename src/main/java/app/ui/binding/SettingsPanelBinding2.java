/*
 * Binds the settings_panel2 layout to typed fields: six item rows, three EasySwitch toggles, a
 * title and a summary text. inflate builds the tree and passes its root to bind, which checks
 * thirteen required children in a fixed order. The constructor receives all thirteen but keeps
 * only eleven as fields; the extra row and its text are verified to exist and then dropped. A
 * missing child makes bind throw, naming the first absent id, so inflate never returns a partial
 * binding.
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

import com.mileno.book.R;
import com.mileno.book.widget.EasySwitch;

public final class SettingsPanelBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final LinearLayout itemLayout4;

  @NonNull
  public final LinearLayout itemLayout5;

  @NonNull
  public final LinearLayout itemLayout6;

  @NonNull
  public final EasySwitch switchOne;

  @NonNull
  public final EasySwitch switchTwo;

  @NonNull
  public final EasySwitch switchThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  // extraLayout and extraText are required views but are not kept as fields.
  public SettingsPanelBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout1,
      @NonNull LinearLayout itemLayout2, @NonNull LinearLayout itemLayout3,
      @NonNull LinearLayout itemLayout4, @NonNull LinearLayout extraLayout,
      @NonNull TextView extraText, @NonNull LinearLayout itemLayout5,
      @NonNull LinearLayout itemLayout6, @NonNull EasySwitch switchOne,
      @NonNull EasySwitch switchTwo, @NonNull EasySwitch switchThree,
      @NonNull TextView titleText, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    // itemLayout5 is the seventh constructor argument, after the two extras that are not stored,
    // so argument order and field order diverge from here on.
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the panel's root rather than parent. When
    // attachToParent is true, the root is added afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.settings_panel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPanelBinding2 bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by the return below or by a break after a failed lookup,
    // with id set to that lookup's id.
    missingId: {
      id = R.id.item_layout_1;
      LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.item_layout_2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.item_layout_3;
      LinearLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = R.id.item_layout_4;
      LinearLayout itemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout4 == null) {
        break missingId;
      }

      // The extra row and its text are looked up like every other child, so removing either from
      // the layout still makes bind throw, even though no field keeps them.
      id = R.id.item_layout_extra;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_extra;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.item_layout_5;
      LinearLayout itemLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout5 == null) {
        break missingId;
      }

      id = R.id.item_layout_6;
      LinearLayout itemLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout6 == null) {
        break missingId;
      }

      id = R.id.switch_1;
      EasySwitch switchOne = ViewBindings.findChildViewById(rootView, id);
      if (switchOne == null) {
        break missingId;
      }

      id = R.id.switch_2;
      EasySwitch switchTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchTwo == null) {
        break missingId;
      }

      id = R.id.switch_3;
      EasySwitch switchThree = ViewBindings.findChildViewById(rootView, id);
      if (switchThree == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_summary_2;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Argument order follows the constructor, which places extraLayout and extraText between
      // itemLayout4 and itemLayout5. The root cast throws ClassCastException unless the layout
      // root is a LinearLayout.
      return new SettingsPanelBinding2((LinearLayout) rootView, itemLayout1, itemLayout2,
          itemLayout3, itemLayout4, extraLayout, extraText, itemLayout5, itemLayout6, switchOne,
          switchTwo, switchThree, titleText, summaryText);
    }
    // Example: with all item rows and switch_1 present but switch_2 absent, id is R.id.switch_2
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
