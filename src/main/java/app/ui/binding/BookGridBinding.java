/*
 * Binds the ui_book_grid layout, whose root is a ConstraintLayout, to typed view references.
 * inflate creates the view tree and passes its root to bind. bind checks sixteen child ids in a
 * fixed order and throws on the first one it cannot find, so it never returns a binding with some
 * views absent. The constructor takes every view bind found and copies the references into final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.widget.BookCoverView;

public final class BookGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * event1 through event6 are six BookCoverView cells, found under the ids event1 to event6.
   */
  @NonNull
  public final BookCoverView event1;

  @NonNull
  public final BookCoverView event2;

  @NonNull
  public final BookCoverView event3;

  @NonNull
  public final BookCoverView event4;

  @NonNull
  public final BookCoverView event5;

  @NonNull
  public final BookCoverView event6;

  @NonNull
  public final LinearLayout spareBar;

  @NonNull
  public final RoundButton spareRoundButton;

  @NonNull
  public final RoundButton spareRoundButtonSecond;

  @NonNull
  public final TextView spareText7;

  @NonNull
  public final TextView spareText8;

  /**
   * Arguments arrive in bind's lookup order, and each one has been checked for null before the
   * call.
   */
  public BookGridBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout leftPanel,
      @NonNull RelativeLayout rightPanel, @NonNull BookCoverView event1,
      @NonNull BookCoverView event2, @NonNull BookCoverView event3, @NonNull BookCoverView event4,
      @NonNull BookCoverView event5, @NonNull BookCoverView event6,
      @NonNull LinearLayout spareBar, @NonNull LinearLayout spareBarSecond,
      @NonNull LinearLayout spareBarThird, @NonNull RoundButton spareRoundButton,
      @NonNull RoundButton spareRoundButtonSecond, @NonNull TextView spareText,
      @NonNull TextView spareText7, @NonNull TextView spareText8) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.event1 = event1;
    this.event2 = event2;
    this.event3 = event3;
    this.event4 = event4;
    this.event5 = event5;
    this.event6 = event6;
    this.spareBar = spareBar;
    this.spareRoundButton = spareRoundButton;
    this.spareRoundButtonSecond = spareRoundButtonSecond;
    this.spareText7 = spareText7;
    this.spareText8 = spareText8;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root ConstraintLayout given to bind.
    return rootView;
  }

  @NonNull
  public static BookGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params; attachToRoot is false, so adding the
    // view is left to the check below.
    View root = inflater.inflate(R.layout.ui_book_grid, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookGridBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so at the throw it holds the lookup that failed.
    missingId: {
      id = R.id.left_panel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // The six cover lookups run in numeric order, so when several are absent the message names
      // the lowest-numbered one. For example, with event3 and event5 both missing, the break comes
      // right after event3 and the message names event3.
      id = R.id.event1;
      BookCoverView event1 = ViewBindings.findChildViewById(rootView, id);
      if (event1 == null) {
        break missingId;
      }

      id = R.id.event2;
      BookCoverView event2 = ViewBindings.findChildViewById(rootView, id);
      if (event2 == null) {
        break missingId;
      }

      id = R.id.event3;
      BookCoverView event3 = ViewBindings.findChildViewById(rootView, id);
      if (event3 == null) {
        break missingId;
      }

      id = R.id.event4;
      BookCoverView event4 = ViewBindings.findChildViewById(rootView, id);
      if (event4 == null) {
        break missingId;
      }

      id = R.id.event5;
      BookCoverView event5 = ViewBindings.findChildViewById(rootView, id);
      if (event5 == null) {
        break missingId;
      }

      id = R.id.event6;
      BookCoverView event6 = ViewBindings.findChildViewById(rootView, id);
      if (event6 == null) {
        break missingId;
      }

      // The three bars are looked up in the order spare_bar, spare_bar_second, spare_bar_third.
      // Each must exist for bind to succeed.
      id = R.id.spare_bar;
      LinearLayout spareBar = ViewBindings.findChildViewById(rootView, id);
      if (spareBar == null) {
        break missingId;
      }

      id = R.id.spare_bar_second;
      LinearLayout spareBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (spareBarSecond == null) {
        break missingId;
      }

      id = R.id.spare_bar_third;
      LinearLayout spareBarThird = ViewBindings.findChildViewById(rootView, id);
      if (spareBarThird == null) {
        break missingId;
      }

      id = R.id.spare_round_button;
      RoundButton spareRoundButton = ViewBindings.findChildViewById(rootView, id);
      if (spareRoundButton == null) {
        break missingId;
      }

      id = R.id.spare_round_button_second;
      RoundButton spareRoundButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (spareRoundButtonSecond == null) {
        break missingId;
      }

      id = R.id.spare_text;
      TextView spareText = ViewBindings.findChildViewById(rootView, id);
      if (spareText == null) {
        break missingId;
      }

      id = R.id.spare_text_7;
      TextView spareText7 = ViewBindings.findChildViewById(rootView, id);
      if (spareText7 == null) {
        break missingId;
      }

      id = R.id.spare_text_8;
      TextView spareText8 = ViewBindings.findChildViewById(rootView, id);
      if (spareText8 == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new BookGridBinding((ConstraintLayout) rootView, leftPanel, rightPanel, event1, event2,
          event3, event4, event5, event6, spareBar, spareBarSecond, spareBarThird,
          spareRoundButton, spareRoundButtonSecond, spareText, spareText7, spareText8);
    }
    // The numeric id is converted to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
