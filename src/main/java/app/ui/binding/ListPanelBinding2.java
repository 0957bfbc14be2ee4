/*
 * Binds a layout whose root is a LinearLayout; the root is exposed both as rootView and as
 * contentLayout, so both fields refer to the same view. The other children are a RecyclerView, a
 * title text view and three ShapeLinearLayout views. bind resolves the children in a fixed order
 * and throws with the first missing id's name, and the inflate overloads always end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class ListPanelBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, filled from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeLinearLayout viewBtnBottomBorder;

  @NonNull
  public final ShapeLinearLayout viewBtnBottomBorder1;

  @NonNull
  public final ShapeLinearLayout viewBtnBottomBorder2;

  public ListPanelBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull ShapeLinearLayout viewBtnBottomBorder, @NonNull ShapeLinearLayout viewBtnBottomBorder1,
      @NonNull ShapeLinearLayout viewBtnBottomBorder2) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.viewBtnBottomBorder = viewBtnBottomBorder;
    this.viewBtnBottomBorder1 = viewBtnBottomBorder1;
    this.viewBtnBottomBorder2 = viewBtnBottomBorder2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; a requested attach
    // then needs a non-null parent.
    View root = inflater.inflate(2131493128, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // contentLayout is the root itself, so it can never be missing and no id is set for it. This
      // cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // From here each lookup stores its id first. For example, if the RecyclerView is found but
      // the title is not, id holds 2131297948 at the break.
      id = 2131297655;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297948;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298511;
      ShapeLinearLayout viewBtnBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBottomBorder == null) {
        break missingId;
      }

      id = 2131298514;
      ShapeLinearLayout viewBtnBottomBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBottomBorder1 == null) {
        break missingId;
      }

      id = 2131298525;
      ShapeLinearLayout viewBtnBottomBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBottomBorder2 == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once through contentLayout, which is why both
      // fields match.
      return new ListPanelBinding2((LinearLayout) rootView, contentLayout, recyclerView, titleText,
          viewBtnBottomBorder, viewBtnBottomBorder1, viewBtnBottomBorder2);
    }
    // Only the five looked-up children can lead here, since the root step has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
