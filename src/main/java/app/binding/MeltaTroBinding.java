/*
 * Binds the melta_tro layout: a content LinearLayout, a support TextView, an address TextView and
 * a RoundButton. inflate creates the tree and delegates to bind. bind finds the four children in
 * order and fails on the first one that is absent.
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

public final class MeltaTroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout with ID content, distinct from the outer rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView supportText;

  /**
   * Declared as TextView despite its name, so it is used through TextView and View methods.
   */
  @NonNull
  public final TextView addressButton;

  @NonNull
  public final RoundButton button;

  /**
   * Private, so instances exist only after bind has confirmed all four children.
   */
  private MeltaTroBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView supportText, @NonNull TextView addressButton, @NonNull RoundButton button) {
    this.rootView = rootView;
    this.content = content;
    this.supportText = supportText;
    this.addressButton = addressButton;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeltaTroBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params. The caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeltaTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.melta_tro, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeltaTroBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under lookup. A break leaves it set to the first child that was not found.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.support_text;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.address_button;
      TextView addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      // R.id.button is also used by ManageLocalBookBinding. The lookup searches only beneath this
      // root.
      id = R.id.button;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new MeltaTroBinding((LinearLayout) rootView, content, supportText, addressButton, button);
    }
    // For example, a missing support_text makes the message end in :id/support_text. The views
    // after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
