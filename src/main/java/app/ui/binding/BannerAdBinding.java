/*
 * Gives typed access to a layout whose root is a FrameLayout holding one BannerAdView. Both
 * inflate paths build the view tree and pass its root to bind. bind looks up the banner child and
 * throws a NullPointerException naming the missing resource if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ad.BannerAdView;

public final class BannerAdBinding implements ViewBinding {
  @NonNull public final FrameLayout root;

  @NonNull public final BannerAdView frame;

  public BannerAdBinding(@NonNull FrameLayout root, @NonNull BannerAdView frame) {
    this.root = root;
    this.frame = frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters. Attaching
    // happens below, and passing true with a null parent throws at addView.
    View root = inflater.inflate(2131493209, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    BannerAdView frame = ViewBindings.findChildViewById(rootView, 2131296433);
    if (frame == null) {
      String missingId = rootView.getResources().getResourceName(2131296433);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BannerAdBinding((FrameLayout) rootView, frame);
  }
}
