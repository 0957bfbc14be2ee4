/*
 * Binds the fragment_google_bind layout. bind looks up two TabLayouts, a RoundButton and two
 * EditTexts under the root, in the order email_tab, phone_tab, submit, et_email, et_phone. The
 * first one missing stops the lookups and throws a NullPointerException with that resource's name;
 * otherwise the five views and the root go to the private constructor.
 */
package app.ui.binding;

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
import com.google.android.material.tabs.TabLayout;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGoogleBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * emailTab and phoneTab are separate TabLayout views, each found by its own id.
   */
  @NonNull
  public final TabLayout emailTab;

  @NonNull
  public final TabLayout phoneTab;

  @NonNull
  public final RoundButton submit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  private FragmentGoogleBindBinding(@NonNull LinearLayout rootView, @NonNull TabLayout emailTab, @NonNull TabLayout phoneTab, @NonNull RoundButton submit, @NonNull EditText etEmail, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.emailTab = emailTab;
    this.phoneTab = phoneTab;
    this.submit = submit;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_google_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleBindBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup: if et_email is missing, both tabs and submit are
    // found, then the message names et_email, and et_phone is never searched.
    missingId: {
      id = R.id.email_tab;
      TabLayout emailTab = ViewBindings.findChildViewById(rootView, id);
      if (emailTab == null) {
        break missingId;
      }

      id = R.id.phone_tab;
      TabLayout phoneTab = ViewBindings.findChildViewById(rootView, id);
      if (phoneTab == null) {
        break missingId;
      }

      id = R.id.submit;
      // A view with id submit that isn't a RoundButton throws ClassCastException at this
      // assignment, not the missing-view error.
      RoundButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGoogleBindBinding((LinearLayout) rootView, emailTab, phoneTab, submit, etEmail, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
