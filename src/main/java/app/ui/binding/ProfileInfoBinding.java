/*
 * Binds a layout with a LinearLayout root to eight typed descendants: two image views, two nested
 * LinearLayouts and four text views. Callers get a holder from inflate, which inflates and
 * optionally attaches the layout, or from bind on an existing view. bind finds each descendant by
 * id in a fixed order. It builds the holder only when all eight exist; otherwise it throws a
 * NullPointerException that carries the resource name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView valueFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView valueSecond;

  /**
   * The constructor only stores its arguments and checks nothing. Callers that skip bind must pass
   * non-null views themselves to honour the annotations.
   */
  public ProfileInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull LinearLayout rowFirst,
      @NonNull LinearLayout rowSecond, @NonNull TextView labelFirst,
      @NonNull TextView valueFirst, @NonNull TextView labelSecond,
      @NonNull TextView valueSecond) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.labelFirst = labelFirst;
    this.valueFirst = valueFirst;
    this.labelSecond = labelSecond;
    this.valueSecond = valueSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so the root returned is the layout's own. It is
    // added to the parent only when attachToParent is true.
    View root = inflater.inflate(2131493224, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor with a single break. id is
    // left holding the id of the view that was not found.
    missingId: {
      id = 2131296983;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = 2131297020;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = 2131297198;
      LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = 2131297264;
      LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = 2131298164;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = 2131298187;
      TextView valueFirst = ViewBindings.findChildViewById(rootView, id);
      if (valueFirst == null) {
        break missingId;
      }

      id = 2131298368;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = 2131298386;
      TextView valueSecond = ViewBindings.findChildViewById(rootView, id);
      if (valueSecond == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout. Any other type throws
      // ClassCastException here even when all eight children were found.
      return new ProfileInfoBinding((LinearLayout) rootView, iconFirst, iconSecond, rowFirst,
          rowSecond, labelFirst, valueFirst, labelSecond, valueSecond);
    }
    // getResourceName turns the stored id into its full resource name for the message. The
    // exception is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
