/*
 * Binds the ui_text_text layout: a LinearLayout root with two TextViews. inflate creates the view
 * tree and passes it to bind. spareText2Second is filled from id spare_text_3, and
 * spareText2SecondSecond from id spare_text_2_second_second. bind throws naming whichever of the
 * two it finds missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;

public final class TwoTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView spareText2Second;

  @NonNull
  public final TextView spareText2SecondSecond;

  public TwoTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView spareText2Second,
      @NonNull TextView spareText2SecondSecond) {
    this.rootView = rootView;
    this.spareText2Second = spareText2Second;
    this.spareText2SecondSecond = spareText2SecondSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the root is not attached here.
    View root = inflater.inflate(R.layout.ui_text_text, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding2 bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // spare_text_3 is looked up first, so if both views are absent the exception names
    // spare_text_3.
    missingId: {
      id = R.id.spare_text_3;
      TextView spareText2Second = ViewBindings.findChildViewById(rootView, id);
      if (spareText2Second == null) {
        break missingId;
      }

      id = R.id.spare_text_2_second_second;
      TextView spareText2SecondSecond = ViewBindings.findChildViewById(rootView, id);
      if (spareText2SecondSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TwoTextBinding2((LinearLayout) rootView, spareText2Second, spareText2SecondSecond);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
