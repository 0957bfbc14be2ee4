/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout with a
 * cover view, an icon and three text views. Both inflate methods end in bind, which can also be
 * called on a root inflated elsewhere. bind looks the children up in a fixed order and builds the
 * binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first missing view.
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

import com.mileno.book.widget.BookCoverView;

public final class BookCoverItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BookCoverView coverView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView statusText;

  public BookCoverItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BookCoverView coverView,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView authorText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the inflater can still derive layout params
    // from it. Attaching is done in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493348, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCoverItemBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id at the missing view's id. For example, if the cover is found but
    // the icon is not, id holds the icon's id when control leaves the block.
    missingId: {
      id = 2131296927;
      BookCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = 2131296940;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297945;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297956;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131297959;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // wrongly typed root would raise ClassCastException.
      return new BookCoverItemBinding((RelativeLayout) rootView, coverView, iconImage,
          titleText, authorText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
