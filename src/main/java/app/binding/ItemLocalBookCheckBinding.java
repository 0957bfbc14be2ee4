/*
 * Keeps direct references to the check box and four text views of the item_local_book_check
 * layout, so a caller can reach them without repeated lookups. Instances come either from inflate,
 * which builds the layout and hands its root to bind, or from bind on a root inflated elsewhere.
 * bind resolves every child before constructing the object, so any returned instance has all five
 * references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ItemLocalBookCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView timeText;

  private ItemLocalBookCheckBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkView, @NonNull TextView nameText, @NonNull TextView pathText, @NonNull TextView sizeText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.nameText = nameText;
    this.pathText = pathText;
    this.sizeText = sizeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalBookCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalBookCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching is done below, so bind
    // sees the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.item_local_book_check, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalBookCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view. If
    // check_view exists but name_text does not, the message names name_text and the later views
    // are never looked up.
    missingId: {
      id = R.id.check_view;
      CheckBox checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.path_text;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemLocalBookCheckBinding((LinearLayout) rootView, checkView, nameText, pathText, sizeText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
