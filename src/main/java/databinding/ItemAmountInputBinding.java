/*
 * Binds item_amount_input, a layout made of a lone EditText that is its own root, so bind does no
 * child lookups. inflate builds the view and optionally attaches it to parent, and bind only
 * null-checks and casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemAmountInputBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ItemAmountInputBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  /**
   * Narrowing the return type to EditText lets callers read or set the input text without casting.
   */
  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountInputBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and be stored as the root. With it, the call
    // fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAmountInputBinding((EditText) rootView);
  }
}
