/*
 * Binds the web_book_item layout's root LinearLayout and its two TextViews. inflate creates the
 * tree and then calls bind, which checks each child by id and returns a new holder per call.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class WebBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView linkText;

  private WebBookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so the layout's own root is returned. When attachToParent is set, addView
    // joins it to parent, and bind still gets the root.
    View root = inflater.inflate(R.layout.web_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBookItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so the exception names whichever of name_text or link_text was
    // missing first.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException at this cast.
      return new WebBookItemBinding((LinearLayout) rootView, nameText, linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
