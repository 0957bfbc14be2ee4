/*
 * Holds typed references to the views of one list-item layout: a RelativeLayout root, a cover
 * image, two icon images and four text views. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by id in a fixed order and either builds the instance or throws,
 * naming the first id it could not find. The fields are final, so a built binding keeps pointing
 * at the same views under its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.GeneralImageView;

public final class BookItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GeneralImageView cover;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  public BookItemBinding(@NonNull RelativeLayout rootView, @NonNull GeneralImageView cover,
      @NonNull ImageView badge, @NonNull ImageView playIcon, @NonNull TextView titleText,
      @NonNull TextView authorText, @NonNull TextView timeText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.cover = cover;
    this.badge = badge;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container; use the three-argument overload when the item goes into a list or
    // other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root and not parent;
    // parent, when given, only supplies layout params. A true attachToParent then adds the view by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(2131493247, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296837;
      GeneralImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131296927;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131296929;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = 2131297953;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297959;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131297966;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298262;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Reached only after all seven lookups return a view; the cast needs the layout's root to be
      // a RelativeLayout, and any other root type throws ClassCastException here.
      return new BookItemBinding((RelativeLayout) rootView, cover, badge, playIcon, titleText,
          authorText, timeText, countText);
    }
    // Reached only through a break, so id still holds the last id tried: if cover is found but
    // badge is null, the message names badge's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
