/*
 * Binds the style_option layout, whose LinearLayout root contains a circular image view civ_bg and
 * a rounded button rb_vip. inflate builds the view tree and bind resolves both children, throwing
 * with the resource name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class StyleOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civBg;

  @NonNull
  public final RoundButton rbVip;

  private StyleOptionBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civBg, @NonNull RoundButton rbVip) {
    this.rootView = rootView;
    this.civBg = civBg;
    this.rbVip = rbVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the inflated layout, not parent, which bind needs.
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.style_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleOptionBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups share id: when civ_bg is absent the break fires before rb_vip is tried, so
    // the error names civ_bg even if rb_vip is absent too.
    missingId: {
      id = R.id.civ_bg;
      CircleImageView civBg = ViewBindings.findChildViewById(rootView, id);
      if (civBg == null) {
        break missingId;
      }

      id = R.id.rb_vip;
      RoundButton rbVip = ViewBindings.findChildViewById(rootView, id);
      if (rbVip == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a different root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new StyleOptionBinding((LinearLayout) rootView, civBg, rbVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
