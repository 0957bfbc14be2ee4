/*
 * Binds fragment_coin_gift_card to its root LinearLayout plus two required children, the
 * RoundButton button and the EditText et_code. inflate reads the layout and hands the root to
 * bind. bind looks up button first, then et_code, and throws a NullPointerException naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCoinGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final EditText etCode;

  /**
   * Private, so every instance comes from bind with both children already found and non-null.
   */
  private FragmentCoinGiftCardBinding(@NonNull LinearLayout rootView, @NonNull RoundButton button, @NonNull EditText etCode) {
    this.rootView = rootView;
    this.button = button;
    this.etCode = etCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next lines; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_coin_gift_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break exits holding the id that failed: if button is
    // missing, et_code is never searched and the message names button.
    missingId: {
      id = R.id.button;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The generic result is cast on assignment, so an et_code view that is not an EditText
      // throws ClassCastException.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCoinGiftCardBinding((LinearLayout) rootView, button, etCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
