/*
 * Exposes the children of a LinearLayout-rooted row: two image views, a custom round button and
 * two text views. Views reach this class either by inflating through it or by passing an existing
 * root to bind. In both cases bind performs the lookups and the constructor merely stores them.
 * Because each lookup must succeed before the constructor runs, callers can use any field without
 * null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class RoundButtonBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  public RoundButtonBinding4(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull RoundButton actionButton,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundButtonBinding4 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundButtonBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; when attachToParent is true it must be non-null or addView
    // fails.
    View root = inflater.inflate(2131493345, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundButtonBinding4 bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131296945;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296949;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131297523;
      // The button is a custom class from an external widget library. The layout must declare that
      // type, or a subclass, under this id, or the assignment fails with ClassCastException.
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131298072;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298073;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new RoundButtonBinding4((LinearLayout) rootView, firstImage, secondImage, actionButton,
          labelText, valueText);
    }
    // Only one name is reported per failure. If both images were missing, the message would name
    // only the first, and the second would surface on a later call once the first exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
