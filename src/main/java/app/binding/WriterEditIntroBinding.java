/*
 * Binds the writer_edit_intro layout: a LinearLayout root with an EditText, a TextView and a plain
 * View. inflate produces the tree and bind resolves the three children by ID in a fixed order.
 * bind throws naming the first missing ID, so a returned instance has all three fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class WriterEditIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText b;

  @NonNull
  public final TextView d;

  /**
   * Typed as plain View, so any widget carrying this ID is accepted without a type mismatch.
   */
  @NonNull
  public final View c;

  private WriterEditIntroBinding(@NonNull LinearLayout rootView, @NonNull EditText b, @NonNull TextView d, @NonNull View c) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterEditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterEditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent with a null parent is not allowed,
    // because addView is called on parent.
    View root = inflater.inflate(R.layout.writer_edit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterEditIntroBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in the order b, d, c. If b is missing, the message names b and the other two
    // are never checked.
    missingId: {
      id = R.id.b;
      EditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast needs the root to be a LinearLayout.
      return new WriterEditIntroBinding((LinearLayout) rootView, b, d, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
