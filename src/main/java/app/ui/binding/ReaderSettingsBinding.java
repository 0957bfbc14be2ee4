/*
 * Binds one layout rooted at a FrameLayout that holds an IndicatorSeekBar, a RecyclerView, two
 * EditText fields and many text and image views. There are twenty-one required children, whose
 * references stay fixed for the life of the binding. Both inflate methods lead into bind, which
 * performs every lookup before the constructor runs. So either all references are obtained, or a
 * NullPointerException names the first missing view. The class holds no mutable state, so its
 * members can be read in any order once it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ReaderSettingsBinding implements ViewBinding {
  /**
   * The root FrameLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Declared second among the child fields but taken as the eleventh constructor argument, after
   * recyclerView. Match arguments by the constructor's parameter list, not by this field order.
   */
  @NonNull
  public final IndicatorSeekBar brightBar;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final FrameLayout frameFontSize;

  @NonNull
  public final ImageView imgMoreSetting;

  @NonNull
  public final ImageView imgTimeIcon;

  @NonNull
  public final LinearLayout intervalTimeRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvReaderSetting;

  @NonNull
  public final TextView tvScroll;

  @NonNull
  public final TextView tvSlide;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWechatInfo;

  @NonNull
  public final TextView tvWxSetting;

  @NonNull
  public final ImageView viewNight;

  @NonNull
  public final ImageView viewStandard;

  /**
   * Parameter order follows bind's lookup order, not the field declaration order. bind's call is
   * positional, and with many TextView and ImageView parameters side by side, a swap would compile
   * yet wire the wrong views.
   */
  public ReaderSettingsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull EditText et1, @NonNull EditText etTime,
      @NonNull FrameLayout frameBg, @NonNull FrameLayout frameFontSize,
      @NonNull ImageView imgMoreSetting, @NonNull ImageView imgTimeIcon,
      @NonNull LinearLayout intervalTimeRoot, @NonNull RecyclerView recyclerView,
      @NonNull IndicatorSeekBar brightBar, @NonNull TextView tvNight,
      @NonNull TextView tvReaderSetting, @NonNull TextView tvScroll, @NonNull TextView tvSlide,
      @NonNull TextView tvStandard, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvWechatInfo, @NonNull TextView tvWxSetting, @NonNull ImageView viewNight,
      @NonNull ImageView viewStandard) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.et1 = et1;
    this.etTime = etTime;
    this.frameBg = frameBg;
    this.frameFontSize = frameFontSize;
    this.imgMoreSetting = imgMoreSetting;
    this.imgTimeIcon = imgTimeIcon;
    this.intervalTimeRoot = intervalTimeRoot;
    this.recyclerView = recyclerView;
    this.brightBar = brightBar;
    this.tvNight = tvNight;
    this.tvReaderSetting = tvReaderSetting;
    this.tvScroll = tvScroll;
    this.tvSlide = tvSlide;
    this.tvStandard = tvStandard;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvWechatInfo = tvWechatInfo;
    this.tvWxSetting = tvWxSetting;
    this.viewNight = viewNight;
    this.viewStandard = viewStandard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A non-null parent only supplies layout parameters, and
    // the manual addView below does the attaching, so the root handed to bind is the same in both
    // cases.
    View root = inflater.inflate(2131493192, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty-one children in order and stops at the first absent one; the break leaves
   * id at the failed lookup's value. If tvTips, the seventeenth lookup, were missing, the sixteen
   * views already found would be discarded, tvWechatInfo and the views after it would never be
   * searched, and the message would name tvTips's resource.
   */
  @NonNull
  public static ReaderSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    missingId: {
      // This first id comes from an R class constant rather than a numeric literal. It is still
      // assigned to id first, so a miss is reported like any other.
      id = R.id.content;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131296728;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = 2131296729;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = 2131296806;
      FrameLayout frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = 2131296807;
      FrameLayout frameFontSize = ViewBindings.findChildViewById(rootView, id);
      if (frameFontSize == null) {
        break missingId;
      }

      id = 2131296895;
      ImageView imgMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreSetting == null) {
        break missingId;
      }

      id = 2131297007;
      ImageView imgTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeIcon == null) {
        break missingId;
      }

      id = 2131297161;
      LinearLayout intervalTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (intervalTimeRoot == null) {
        break missingId;
      }

      id = 2131297677;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // brightBar is looked up after recyclerView, matching its place among the constructor's
      // parameters rather than among the fields.
      id = 2131297711;
      IndicatorSeekBar brightBar = ViewBindings.findChildViewById(rootView, id);
      if (brightBar == null) {
        break missingId;
      }

      id = 2131297921;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = 2131298030;
      TextView tvReaderSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvReaderSetting == null) {
        break missingId;
      }

      id = 2131298070;
      TextView tvScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvScroll == null) {
        break missingId;
      }

      id = 2131298074;
      TextView tvSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvSlide == null) {
        break missingId;
      }

      id = 2131298272;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = 2131298290;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = 2131298302;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = 2131298306;
      TextView tvWechatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatInfo == null) {
        break missingId;
      }

      id = 2131298418;
      TextView tvWxSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWxSetting == null) {
        break missingId;
      }

      id = 2131298505;
      ImageView viewNight = ViewBindings.findChildViewById(rootView, id);
      if (viewNight == null) {
        break missingId;
      }

      id = 2131298506;
      ImageView viewStandard = ViewBindings.findChildViewById(rootView, id);
      if (viewStandard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. The arguments follow the
      // constructor's parameter order exactly.
      return new ReaderSettingsBinding((FrameLayout) rootView, bottomLayout, et1, etTime,
          frameBg, frameFontSize, imgMoreSetting, imgTimeIcon, intervalTimeRoot, recyclerView,
          brightBar, tvNight, tvReaderSetting, tvScroll, tvSlide, tvStandard, tvTime, tvTips,
          tvWechatInfo, tvWxSetting, viewNight, viewStandard);
    }
    // Reached only when a lookup broke out of the block; id then holds that lookup's value, which
    // becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
