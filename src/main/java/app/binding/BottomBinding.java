/*
 * Holds the views of the bottom layout: two text views, a TextSwitcher and a BatteryView under a
 * LinearLayout root. inflate reads the layout and forwards the root to bind. bind resolves each
 * child by id and builds the holder through the private constructor. A child that cannot be found
 * stops binding with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.frame.reader.widget.BatteryView;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextSwitcher tsAd;

  /**
   * The field named colorHelper is typed as the imported BatteryView class, so the view under
   * color_helper must be of that class or a subclass.
   */
  @NonNull
  public final BatteryView colorHelper;

  private BottomBinding(@NonNull LinearLayout rootView, @NonNull TextView mainText, @NonNull TextView subText, @NonNull TextSwitcher tsAd, @NonNull BatteryView colorHelper) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.subText = subText;
    this.tsAd = tsAd;
    this.colorHelper = colorHelper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root's XML layout params, so this form suits a root
    // that will get its params set or be added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBinding bind(@NonNull View rootView) {
    int id;
    // The order here fixes which name is reported: with both ts_ad and color_helper absent,
    // binding stops at ts_ad and never looks for color_helper.
    missingId: {
      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.ts_ad;
      TextSwitcher tsAd = ViewBindings.findChildViewById(rootView, id);
      if (tsAd == null) {
        break missingId;
      }

      id = R.id.color_helper;
      BatteryView colorHelper = ViewBindings.findChildViewById(rootView, id);
      if (colorHelper == null) {
        break missingId;
      }

      // Every lookup has returned a view by now; the remaining risk is the cast, which needs the
      // layout root to be a LinearLayout.
      return new BottomBinding((LinearLayout) rootView, mainText, subText, tsAd, colorHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
