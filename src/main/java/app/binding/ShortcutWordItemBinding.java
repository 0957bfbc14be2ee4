/*
 * Binds the shortcut_word_item layout, a LinearLayout root holding a TextView and a RoundButton,
 * to final fields. inflate turns the layout into views and hands the root to bind. bind finds
 * tv_word and then btn_delete, and returns the binding only when both exist; otherwise it throws
 * with the first missing id's resource name.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ShortcutWordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final RoundButton btnDelete;

  private ShortcutWordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWord, @NonNull RoundButton btnDelete) {
    this.rootView = rootView;
    this.tvWord = tvWord;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params; attaching
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.shortcut_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutWordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps it on the view being searched for, so a break
      // reports that view.
      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root still has to be a LinearLayout or the cast throws a
      // ClassCastException.
      return new ShortcutWordItemBinding((LinearLayout) rootView, tvWord, btnDelete);
    }
    // The exception message is built from the resource name of id, not from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
