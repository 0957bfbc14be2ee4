/*
 * Binds the report_buttons layout, a LinearLayout root with two RoundButton children, to final
 * fields. inflate builds the view tree and passes its root to bind. bind finds both buttons by id
 * and either returns the binding or throws, naming the id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ReportButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton firstButton;

  @NonNull
  public final RoundButton secondButton;

  private ReportButtonsBinding(@NonNull LinearLayout rootView, @NonNull RoundButton firstButton, @NonNull RoundButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.report_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // first_button is checked before second_button, so when both are absent the exception names
      // first_button only.
      id = R.id.first_button;
      RoundButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      RoundButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new ReportButtonsBinding((LinearLayout) rootView, firstButton, secondButton);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
