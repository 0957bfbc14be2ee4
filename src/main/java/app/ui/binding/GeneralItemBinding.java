/*
 * Binds a layout whose root is a RelativeLayout and exposes a GeneralImageView, an ImageView and
 * seven text views. inflate builds the root and calls bind. bind looks up ten children in a fixed
 * order and throws, naming the first one absent; otherwise it passes them all to the constructor.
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

import com.mileno.book.widget.GeneralImageView;

public final class GeneralItemBinding implements ViewBinding {

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final GeneralImageView icon;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView statusText;

  /**
   * Holds the view that bind looks up under the local name stateText, which is passed in the
   * timeText position.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Arguments are positional and seven of them are TextViews in a row, so only bind's argument
   * order decides which view lands in which field. A reordering there would compile without error.
   */
  public GeneralItemBinding(@NonNull RelativeLayout rootView, @NonNull GeneralImageView icon,
      @NonNull ImageView picture, @NonNull LinearLayout layout, @NonNull TextView countText,
      @NonNull TextView tagText, @NonNull TextView infoText, @NonNull TextView authorText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView titleText) {
    // layout is required in the layout file but not kept as a field.
    this.rootView = rootView;
    this.countText = countText;
    this.tagText = tagText;
    this.infoText = infoText;
    this.authorText = authorText;
    this.icon = icon;
    this.picture = picture;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The add happens in the next
    // step, so bind always receives the inflated root itself and not the parent.
    View root = inflater.inflate(2131493248, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296837;
      // findChildViewById searches the root's children, so a view with this ID on the root itself
      // would not count.
      GeneralImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = 2131297102;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297945;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131297959;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131297979;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131298101;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131298102;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298164;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = 2131298439;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new GeneralItemBinding((RelativeLayout) rootView, icon, picture, layout, countText,
          tagText, infoText, authorText, statusText, stateText, titleText);
    }
    // This line runs only after a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
