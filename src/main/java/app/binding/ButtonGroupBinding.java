/*
 * Holds typed references to six RoundButton views inside a FrameLayout-rooted layout, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * button by id in a fixed order and either builds the binding or throws on the first absent view.
 * After construction the references never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class ButtonGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundButton rbQuanBu;

  @NonNull
  public final RoundButton rbTaiJian;

  @NonNull
  public final RoundButton rbWanJie;

  @NonNull
  public final RoundButton rbLianZai;

  @NonNull
  public final RoundButton firstButton;

  @NonNull
  public final RoundButton secondButton;

  /**
   * Stores the views as given and does no checks. Going through bind is what ensures every field
   * refers to a view found in the layout. Fields take the button parameters one to one, in order.
   */
  public ButtonGroupBinding(@NonNull FrameLayout rootView, @NonNull RoundButton btnButton1,
      @NonNull RoundButton btnButton2, @NonNull RoundButton btnButton3,
      @NonNull RoundButton btnButton4, @NonNull RoundButton btnButton5,
      @NonNull RoundButton btnButton6) {
    this.rootView = rootView;
    this.rbQuanBu = btnButton1;
    this.rbTaiJian = btnButton2;
    this.rbWanJie = btnButton3;
    this.rbLianZai = btnButton4;
    this.firstButton = btnButton5;
    this.secondButton = btnButton6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the root is added by hand when attachToParent is
   * true. Passing parent still lets the inflater build layout params for the root. With
   * attachToParent true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each id is assigned before its lookup so the throw after the block can name it. For example,
    // if the first two buttons are found and the third lookup returns null, only the third id
    // reaches the message.
    missingId: {
      id = 2131297609;
      RoundButton btnButton1 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton1 == null) {
        break missingId;
      }

      id = 2131297612;
      RoundButton btnButton2 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton2 == null) {
        break missingId;
      }

      id = 2131297630;
      RoundButton btnButton3 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton3 == null) {
        break missingId;
      }

      id = 2131297649;
      RoundButton btnButton4 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton4 == null) {
        break missingId;
      }

      id = 2131297668;
      RoundButton btnButton5 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton5 == null) {
        break missingId;
      }

      id = 2131297678;
      RoundButton btnButton6 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton6 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ButtonGroupBinding((FrameLayout) rootView, btnButton1, btnButton2, btnButton3,
          btnButton4, btnButton5, btnButton6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
