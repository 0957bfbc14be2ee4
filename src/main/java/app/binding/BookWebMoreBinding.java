/*
 * Binds the book_web_more layout, whose LinearLayout root must contain a text view with id
 * shelf_button. inflate builds the tree, bind finds that one view, and the constructor keeps it in
 * shelfButton beside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookWebMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shelfButton;

  private BookWebMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView shelfButton) {
    this.rootView = rootView;
    this.shelfButton = shelfButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookWebMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookWebMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens on the next lines only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.book_web_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookWebMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here is the only way to reach the exception below, and the
      // message will always name shelf_button.
      id = R.id.shelf_button;
      TextView shelfButton = ViewBindings.findChildViewById(rootView, id);
      if (shelfButton == null) {
        break missingId;
      }

      // The root cast is not checked by the code above, so a root of another type ends in a
      // ClassCastException even after the lookup succeeds.
      return new BookWebMoreBinding((LinearLayout) rootView, shelfButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
