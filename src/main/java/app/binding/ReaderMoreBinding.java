/*
 * Binds the reader_more layout: a RoundButton and two TextViews under a LinearLayout root. inflate
 * creates the layout and optionally attaches the root, then hands it to bind. bind finds the three
 * views by ID in order and either builds the object or throws, naming the first ID it could not
 * find.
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

public final class ReaderMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton dismissButton;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView secondOptionText;

  private ReaderMoreBinding(@NonNull LinearLayout rootView, @NonNull RoundButton dismissButton, @NonNull TextView firstOptionText, @NonNull TextView secondOptionText) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.firstOptionText = firstOptionText;
    this.secondOptionText = secondOptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attachment happens only through the explicit addView. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.reader_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If dismiss_button is found but first_option_text is not,
    // the break leaves id at R.id.first_option_text, and second_option_text is never looked up.
    missingId: {
      id = R.id.dismiss_button;
      RoundButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.first_option_text;
      TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      id = R.id.second_option_text;
      TextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionText == null) {
        break missingId;
      }

      return new ReaderMoreBinding((LinearLayout) rootView, dismissButton, firstOptionText, secondOptionText);
    }
    // Only reached through a break. The message carries the resource name of the missing ID, not
    // its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
