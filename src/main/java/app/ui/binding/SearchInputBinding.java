/*
 * Binds a search row built on a ConstraintLayout root holding an edit field, an image view, a
 * round button and a text view. bind requires all four under the root, checked in order, and
 * throws a NullPointerException naming the first missing id. Both inflate overloads go through a
 * fixed layout resource and end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final RoundButton button;

  // The image and cancel views are looked up by bind() but not kept in fields.
  public SearchInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputView,
      @NonNull ImageView imageView, @NonNull RoundButton searchView,
      @NonNull TextView cancelView) {
    this.rootView = rootView;
    this.input = inputView;
    this.button = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout itself, which bind needs
    // for its cast; parent only shapes layout parameters, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(2131493100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296732;
      // A null from the lookup means no view with this id exists under the root; the break jumps
      // past the constructor to the error path.
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = 2131296946;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297547;
      RoundButton searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131298051;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // The local names differ from the field names: searchView becomes button and inputView
      // becomes input.
      return new SearchInputBinding((ConstraintLayout) rootView, inputView, imageView, searchView,
          cancelView);
    }
    // getResourceName resolves the failed id through the root's resources to produce a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
