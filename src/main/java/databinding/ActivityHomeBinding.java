/*
 * Binds the activity_home layout. Its root is a FrameLayout holding a ViewPager2, a LinearLayout
 * bottom bar and a FrameLayout container. inflate passes the inflated root to bind, which finds
 * the three children in field order and returns a binding only when all are present; otherwise it
 * throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpHome;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout container;

  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 vpHome, @NonNull LinearLayout bottomBar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.vpHome = vpHome;
    this.bottomBar = bottomBar;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent. addView attaches the root afterwards when
    // asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // If vp_home is present but bottom_bar is missing, the break leaves id on R.id.bottom_bar, and
    // the error names it without checking container.
    missingId: {
      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so calling bind on a root of any other class throws
      // ClassCastException.
      return new ActivityHomeBinding((FrameLayout) rootView, vpHome, bottomBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
