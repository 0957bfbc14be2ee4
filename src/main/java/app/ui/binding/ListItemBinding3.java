/*
 * Binds the ui_item_book layout, a RelativeLayout root with one image and five text views. inflate
 * creates the view tree and passes it to bind. bind looks up the views in a fixed order and throws
 * on the first missing id. Several fields take views whose ids differ from the field names: image
 * comes from event, spareText3Second from spare_text_5, and spareText4Second from spare_text_6.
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

import com.mileno.book.R;

public final class ListItemBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView bookTitleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView spareText3Second;

  @NonNull
  public final TextView spareText4Second;

  /**
   * Each argument comes from bind already checked for null.
   */
  public ListItemBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView bookTitleText, @NonNull TextView authorText, @NonNull TextView dateText,
      @NonNull TextView spareText3Second, @NonNull TextView spareText4Second) {
    this.rootView = rootView;
    this.image = image;
    this.bookTitleText = bookTitleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.spareText3Second = spareText3Second;
    this.spareText4Second = spareText4Second;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, since attachToRoot is false.
    View root = inflater.inflate(R.layout.ui_item_book, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding3 bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookup order is event, bookTitleText, authorText, dateText, spare_text_5, spare_text_6. With
    // dateText and spare_text_6 both missing, the exception names dateText.
    missingId: {
      id = R.id.event;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.bookTitleText;
      TextView bookTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleText == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.spare_text_5;
      TextView spareText3Second = ViewBindings.findChildViewById(rootView, id);
      if (spareText3Second == null) {
        break missingId;
      }

      id = R.id.spare_text_6;
      TextView spareText4Second = ViewBindings.findChildViewById(rootView, id);
      if (spareText4Second == null) {
        break missingId;
      }

      // Reached only when all six views are found; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ListItemBinding3((RelativeLayout) rootView, image, bookTitleText, authorText,
          dateText, spareText3Second, spareText4Second);
    }
    // The message uses the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
