/*
 * Binds the form_scroll layout, whose root is a NestedScrollView, to four EditText inputs, a
 * LinearLayout container, a RoundButton and two TextViews. Both inflate overloads end in bind.
 * bind checks thirteen ids in order and throws on the first one it cannot find. The five
 * BaselineLayout ids are among the required lookups, so the layout must contain them for any
 * binding to be built.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.internal.BaselineLayout;

public final class FormScrollBinding2 implements ViewBinding {
  /**
   * Filled by casting bind's argument to NestedScrollView after every child lookup has passed.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText addressInput;

  /**
   * Resolved from the id input_container rather than an id called container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundButton submitButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView hintView;

  /**
   * Arguments are positional. The five BaselineLayout parameters sit between addressInput and
   * container, so callers must keep this order.
   */
  public FormScrollBinding2(@NonNull NestedScrollView rootView, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull EditText emailInput, @NonNull EditText addressInput,
      @NonNull BaselineLayout ageView, @NonNull BaselineLayout genderView,
      @NonNull BaselineLayout cityView, @NonNull BaselineLayout jobView,
      @NonNull BaselineLayout remarkView, @NonNull LinearLayout container,
      @NonNull RoundButton submitButton, @NonNull TextView messageView,
      @NonNull TextView hintView) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.container = container;
    this.submitButton = submitButton;
    this.messageView = messageView;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScrollBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params. Attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.form_scroll, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id holding the failed lookup. For example, if the four inputs are found but
    // age_view is not, id stays R.id.age_view and the exception names it.
    missingId: {
      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.address_input;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      // bind fails unless age_view, gender_view, city_view, job_view and remark_view are all
      // present, and it checks them in that order.
      id = R.id.age_view;
      BaselineLayout ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.gender_view;
      BaselineLayout genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.city_view;
      BaselineLayout cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.job_view;
      BaselineLayout jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.remark_view;
      BaselineLayout remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.submit_button;
      RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views.
      return new FormScrollBinding2((NestedScrollView) rootView, nameInput, phoneInput, emailInput,
          addressInput, ageView, genderView, cityView, jobView, remarkView, container,
          submitButton, messageView, hintView);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
