/*
 * Binds a form layout whose root is a FrameLayout and exposes two edit texts, a round button, a
 * scroll view, several text views, two linear layouts and a divider view. inflate builds the root
 * and passes it to bind. bind looks up eleven children in order and throws on the first one that
 * is absent. One lookup uses the imported R class instead of a literal ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;

public final class FormScrollBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundButton button;

  /**
   * Holds the view that bind finds as contentInput.
   */
  @NonNull
  public final EditText etBookIntro;

  /**
   * divider is typed as a plain View, so a view of any class with its ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the view that bind finds as titleInput, the third lookup in bind.
   */
  @NonNull
  public final EditText etBookName;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The parameter order here is not the field order, and bind must pass views in exactly this
   * order. The two EditText parameters share a type, so swapping them would still compile but
   * would mix up etBookIntro and etBookName.
   */
  public FormScrollBinding(@NonNull FrameLayout rootView, @NonNull RoundButton button,
      @NonNull EditText contentInput, @NonNull EditText titleInput,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout topLayout,
      @NonNull ScrollView scrollView, @NonNull TextView hintText, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TextView labelText, @NonNull View divider) {
    // labelText is required in the layout but not kept as a field.
    this.rootView = rootView;
    this.button = button;
    this.etBookIntro = contentInput;
    this.divider = divider;
    this.hintText = hintText;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.etBookName = titleInput;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params to the inflated root here.
    View root = inflater.inflate(2131493191, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296530;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296725;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = 2131296726;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = 2131297116;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131297165;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This ID comes from the imported R class instead of a numeric literal, so its value follows
      // that class. The lookup and the failure handling are otherwise the same.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297957;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131297960;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297984;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298084;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298510;
      // This is the last lookup before construction; reaching the return below means all eleven
      // children were found.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException otherwise.
      return new FormScrollBinding((FrameLayout) rootView, button, contentInput, titleInput,
          bottomLayout, topLayout, scrollView, hintText, subtitleText, titleText, labelText,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
