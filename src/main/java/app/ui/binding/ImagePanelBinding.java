/*
 * Binds a LinearLayout-rooted layout to final fields: two GeneralImageViews, two nested
 * LinearLayouts, two RoundButtons and two TextViews. The inflate overloads inflate the root and
 * funnel into bind, which checks all eight children in a fixed order. The binding is created only
 * when every child is found; otherwise a NullPointerException names the first missing resource.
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
import com.mileno.book.widget.GeneralImageView;

public final class ImagePanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GeneralImageView imageLeft;

  @NonNull
  public final GeneralImageView imageRight;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * Constructor parameters map onto differently named fields: imageView to imageLeft, imageView2
   * to imageRight, button to confirmButton and button2 to cancelButton. No null checks happen
   * here.
   */
  public ImagePanelBinding(@NonNull LinearLayout rootView, @NonNull GeneralImageView imageView,
      @NonNull GeneralImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RoundButton button,
      @NonNull RoundButton button2, @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.imageLeft = imageView;
    this.imageRight = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.confirmButton = button;
    this.cancelButton = button2;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout root that is passed to bind.
    // The parent, if given, only supplies layout params until the explicit addView. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(2131493035, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Checks run on the image views first, then the layouts, the buttons and the texts. Changing
      // this order changes which id is reported when several views are missing.
      id = 2131296980;
      GeneralImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296981;
      GeneralImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131297194;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297196;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131297538;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297543;
      RoundButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131297990;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131298333;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ImagePanelBinding((LinearLayout) rootView, imageView, imageView2, linearLayout,
          linearLayout2, button, button2, text, text2);
    }
    // For example, if both images and both layouts exist but button is absent, id holds button's
    // value and the message names that resource. The later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
