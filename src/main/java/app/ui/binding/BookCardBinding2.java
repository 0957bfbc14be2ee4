/*
 * Gives typed access to a card layout rooted at a RelativeLayout with a cover image, two image
 * buttons and three text views. The inflate overloads create the tree and delegate to bind. bind
 * looks up the six children in a fixed order and builds the binding only if all are found. The
 * first absent child ends the search and is reported by resource name in a NullPointerException.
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

public final class BookCardBinding2 implements ViewBinding {
  @NonNull public final RelativeLayout root;

  @NonNull public final GeneralImageView coverImage;

  @NonNull public final ImageView removeButton;

  @NonNull public final ImageView tagButton;

  @NonNull public final TextView editButton;

  @NonNull public final TextView lastRead;

  @NonNull public final TextView recordDaysCurrent;

  public BookCardBinding2(@NonNull RelativeLayout root, @NonNull GeneralImageView coverImage,
      @NonNull ImageView removeButton, @NonNull ImageView tagButton,
      @NonNull TextView editButton, @NonNull TextView lastRead, @NonNull TextView recordDaysCurrent) {
    this.root = root;
    this.coverImage = coverImage;
    this.removeButton = removeButton;
    this.tagButton = tagButton;
    this.editButton = editButton;
    this.lastRead = lastRead;
    this.recordDaysCurrent = recordDaysCurrent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BookCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating unattached lets the inflater build layout parameters for
    // it. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493239, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCardBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296837;
      GeneralImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131296927;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = 2131296929;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The three TextView lookups from here are passed by position: this one becomes editButton,
      // the next lastRead and the last recordDaysCurrent.
      id = 2131297945;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131297950;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = 2131298171;
      TextView noteBacked = ViewBindings.findChildViewById(rootView, id);
      if (noteBacked == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new BookCardBinding2((RelativeLayout) rootView, cover, remove, tag, name, author,
          noteBacked);
    }
    // Reached only through a break. For example, if the cover and both image buttons exist but the
    // next lookup fails, id is still 2131297945 and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
