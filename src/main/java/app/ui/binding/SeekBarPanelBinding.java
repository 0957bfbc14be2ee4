/*
 * Binds a large panel layout rooted in a RelativeLayout, holding an IndicatorSeekBar, a
 * ProgressBar, a ShapeButton, several linear layouts, image views and text views. inflate builds
 * the tree and bind looks up every required child one by one in a fixed order, then passes them
 * positionally to the constructor, which copies them into public fields. Any missing child aborts
 * bind with a NullPointerException naming that child's resource, and the checks stop at the first
 * one, so later children are not examined.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.warkiz.widget.IndicatorSeekBar;
import android.widget.ProgressBar;

public final class SeekBarPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeButton bt_del;

  @NonNull
  public final ImageView ic_fan_loss_1;

  /**
   * Filled from the constructor argument layout_car_1, the third view bind looks up.
   */
  @NonNull
  public final LinearLayout llBottomMenu;

  /**
   * Filled from the argument layout_car_2, the fourth lookup in bind.
   */
  @NonNull
  public final LinearLayout llCenterMenu;

  @NonNull
  public final LinearLayout layout_car_3;

  /**
   * Declared as a plain View, so the lookup accepts any view type with that ID.
   */
  @NonNull
  public final View line;

  /**
   * Filled from the argument ll_qq, not from a parameter of the same name.
   */
  @NonNull
  public final LinearLayout llBookSource;

  /**
   * Filled from the argument ll_sub.
   */
  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final ImageView qq_image;

  @NonNull
  public final ImageView seekUpImg;

  /**
   * IndicatorSeekBar checked eleventh in bind; a separate widget from the seekBar ProgressBar
   * field.
   */
  @NonNull
  public final IndicatorSeekBar seeker;

  @NonNull
  public final ImageView seekerUpImg;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView toggle_wifiImg;

  @NonNull
  public final ImageView toggle_wifiImg2;

  @NonNull
  public final TextView tv_car1;

  @NonNull
  public final TextView tv_car2;

  @NonNull
  public final TextView tv_car3;

  @NonNull
  public final TextView tv_car5;

  @NonNull
  public final TextView tv_carModel_New;

  @NonNull
  public final TextView tv_fan_loss_1;

  @NonNull
  public final TextView tv_fan_loss_2;

  @NonNull
  public final ImageView trainEnvImg;

  /**
   * Like line, typed as plain View so any widget with this ID satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Found by a named resource ID rather than a numeric one, and checked last in bind.
   */
  @NonNull
  public final ProgressBar seekBar;

  /**
   * Parameters arrive in the exact order bind passes them; four are stored under different field
   * names, so reordering either side swaps views of the same type without any error.
   */
  public SeekBarPanelBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton bt_del,
      @NonNull ImageView ic_fan_loss_1, @NonNull LinearLayout layout_car_1,
      @NonNull LinearLayout layout_car_2, @NonNull LinearLayout layout_car_3, @NonNull View line,
      @NonNull LinearLayout ll_qq, @NonNull LinearLayout ll_sub, @NonNull ImageView qq_image,
      @NonNull ImageView seekUpImg, @NonNull IndicatorSeekBar seeker, @NonNull ImageView seekerUpImg,
      @NonNull LinearLayout sub_title_layoutA, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull ImageView toggle_wifiImg,
      @NonNull ImageView toggle_wifiImg2, @NonNull TextView tv_car1, @NonNull TextView tv_car2,
      @NonNull TextView tv_car3, @NonNull TextView tv_car5, @NonNull TextView tv_carModel_New,
      @NonNull TextView tv_fan_loss_1, @NonNull TextView tv_fan_loss_2,
      @NonNull ImageView trainEnvImg, @NonNull View view,
      @NonNull ProgressBar seekBar) {
    this.rootView = rootView;
    this.bt_del = bt_del;
    this.ic_fan_loss_1 = ic_fan_loss_1;
    this.llBottomMenu = layout_car_1;
    this.llCenterMenu = layout_car_2;
    this.layout_car_3 = layout_car_3;
    this.line = line;
    this.llBookSource = ll_qq;
    this.llTopMenu = ll_sub;
    this.qq_image = qq_image;
    this.seekUpImg = seekUpImg;
    this.seeker = seeker;
    this.seekerUpImg = seekerUpImg;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toggle_wifiImg = toggle_wifiImg;
    this.toggle_wifiImg2 = toggle_wifiImg2;
    this.tv_car1 = tv_car1;
    this.tv_car2 = tv_car2;
    this.tv_car3 = tv_car3;
    this.tv_car5 = tv_car5;
    this.tv_carModel_New = tv_carModel_New;
    this.tv_fan_loss_1 = tv_fan_loss_1;
    this.tv_fan_loss_2 = tv_fan_loss_2;
    this.trainEnvImg = trainEnvImg;
    this.view = view;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters at inflation; the root is added to it afterwards
    // only when attachToParent is true, then bind runs on that same root.
    View root = inflater.inflate(2131493396, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarPanelBinding bind(@NonNull View rootView) {
    int id;
    // Every numeric lookup sets id first, so a break carries the ID of the first absent view; for
    // example, if bt_del and ic_fan_loss_1 exist but layout_car_1 does not, the message names the
    // third ID and nothing after it is looked up.
    missingId: {
      id = 2131296613;
      ShapeButton bt_del = ViewBindings.findChildViewById(rootView, id);
      if (bt_del == null) {
        break missingId;
      }

      id = 2131296691;
      ImageView ic_fan_loss_1 = ViewBindings.findChildViewById(rootView, id);
      if (ic_fan_loss_1 == null) {
        break missingId;
      }

      id = 2131297108;
      LinearLayout layout_car_1 = ViewBindings.findChildViewById(rootView, id);
      if (layout_car_1 == null) {
        break missingId;
      }

      id = 2131297118;
      LinearLayout layout_car_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_car_2 == null) {
        break missingId;
      }

      id = 2131297120;
      LinearLayout layout_car_3 = ViewBindings.findChildViewById(rootView, id);
      if (layout_car_3 == null) {
        break missingId;
      }

      id = 2131297124;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131297127;
      LinearLayout ll_qq = ViewBindings.findChildViewById(rootView, id);
      if (ll_qq == null) {
        break missingId;
      }

      id = 2131297259;
      LinearLayout ll_sub = ViewBindings.findChildViewById(rootView, id);
      if (ll_sub == null) {
        break missingId;
      }

      id = 2131297370;
      ImageView qq_image = ViewBindings.findChildViewById(rootView, id);
      if (qq_image == null) {
        break missingId;
      }

      id = 2131297598;
      ImageView seekUpImg = ViewBindings.findChildViewById(rootView, id);
      if (seekUpImg == null) {
        break missingId;
      }

      id = 2131297712;
      // The lookup's type comes from the target variable, so a view with this ID that is not an
      // IndicatorSeekBar fails with ClassCastException rather than the missing-view message.
      IndicatorSeekBar seeker = ViewBindings.findChildViewById(rootView, id);
      if (seeker == null) {
        break missingId;
      }

      id = 2131297718;
      ImageView seekerUpImg = ViewBindings.findChildViewById(rootView, id);
      if (seekerUpImg == null) {
        break missingId;
      }

      id = 2131297868;
      // Required: bind fails if this layout is missing.
      LinearLayout sub_title_layoutA = ViewBindings.findChildViewById(rootView, id);
      if (sub_title_layoutA == null) {
        break missingId;
      }

      id = 2131297987;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297995;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298025;
      ImageView toggle_wifiImg = ViewBindings.findChildViewById(rootView, id);
      if (toggle_wifiImg == null) {
        break missingId;
      }

      id = 2131298059;
      ImageView toggle_wifiImg2 = ViewBindings.findChildViewById(rootView, id);
      if (toggle_wifiImg2 == null) {
        break missingId;
      }

      id = 2131298176;
      TextView tv_car1 = ViewBindings.findChildViewById(rootView, id);
      if (tv_car1 == null) {
        break missingId;
      }

      id = 2131298199;
      TextView tv_car2 = ViewBindings.findChildViewById(rootView, id);
      if (tv_car2 == null) {
        break missingId;
      }

      id = 2131298235;
      TextView tv_car3 = ViewBindings.findChildViewById(rootView, id);
      if (tv_car3 == null) {
        break missingId;
      }

      id = 2131298258;
      TextView tv_car5 = ViewBindings.findChildViewById(rootView, id);
      if (tv_car5 == null) {
        break missingId;
      }

      id = 2131298259;
      TextView tv_carModel_New = ViewBindings.findChildViewById(rootView, id);
      if (tv_carModel_New == null) {
        break missingId;
      }

      id = 2131298263;
      TextView tv_fan_loss_1 = ViewBindings.findChildViewById(rootView, id);
      if (tv_fan_loss_1 == null) {
        break missingId;
      }

      id = 2131298266;
      TextView tv_fan_loss_2 = ViewBindings.findChildViewById(rootView, id);
      if (tv_fan_loss_2 == null) {
        break missingId;
      }

      id = 2131298501;
      ImageView trainEnvImg = ViewBindings.findChildViewById(rootView, id);
      if (trainEnvImg == null) {
        break missingId;
      }

      id = 2131298533;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This lookup bypasses id and the labeled break, so it throws on its own with the seek_bar
      // resource name; since it runs after the others, a layout missing an earlier child reports
      // that child instead.
      ProgressBar seekBar =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.seek_bar);
      if (seekBar == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.seek_bar)));
      }

      // Arguments follow the constructor's parameter order exactly; the root must be a
      // RelativeLayout for the cast to pass.
      return new SeekBarPanelBinding((RelativeLayout) rootView, bt_del, ic_fan_loss_1, layout_car_1,
          layout_car_2, layout_car_3, line, ll_qq, ll_sub, qq_image, seekUpImg, seeker,
          seekerUpImg, sub_title_layoutA, textView1, textView2, toggle_wifiImg, toggle_wifiImg2,
          tv_car1, tv_car2, tv_car3, tv_car5, tv_carModel_New, tv_fan_loss_1, tv_fan_loss_2,
          trainEnvImg, view, seekBar);
    }
    // Only reachable through a break from the numeric lookups; the seek_bar case throws earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
