/*
 * Exposes the views of the info_row2 layout: a LinearLayout root, an image, three layouts and five
 * text views, all found by ID in bind. Both inflate overloads produce the view tree and pass it to
 * bind. bind checks ten children in a fixed order, four of them layouts, and constructs the
 * binding only when every one is present. Several fields take their values from constructor
 * parameters with different names, so which view a field holds follows from the constructor's
 * assignments.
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

import com.qq.e.union.tt.R;

/**
 * View binding for the {@code R.layout.info_row2} layout.
 */
public final class InfoRowBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the iconImage argument, which bind finds by the first lookup.
   */
  @NonNull
  public final ImageView ivBookCover;

  /**
   * Holds the view found under R.id.first_layout.
   */
  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Holds the secondLayout argument, the view bind finds under R.id.second_layout.
   */
  @NonNull
  public final LinearLayout llTwo;

  /**
   * Holds the thirdLayout argument, the view bind finds under R.id.third_layout.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView extraText;

  /**
   * Arguments arrive in lookup order; the image goes to ivBookCover, the second and third layouts
   * go to llTwo and llOne, and the text views keep their names.
   */
  public InfoRowBinding2(@NonNull LinearLayout root, @NonNull ImageView iconImage,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView labelText, @NonNull TextView extraText) {
    this.root = root;
    this.ivBookCover = iconImage;
    this.firstLayout = firstLayout;
    this.llTwo = secondLayout;
    this.llOne = thirdLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static InfoRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.info_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Ten lookups run in order, and any null breaks out with id left at that lookup; for example,
    // a missing label text stops before the extra text is searched.
    missingId: {
      id = 2131296917;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // Required like the other layouts; a tree without it makes bind throw.
      id = R.id.fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131297519;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297945;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297959;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found views; the root must be a LinearLayout or the cast
      // throws.
      return new InfoRowBinding2((LinearLayout) rootView, iconImage, firstLayout, secondLayout,
          thirdLayout, fourthLayout, titleText, subtitleText, valueText, labelText, extraText);
    }
    // Reports only the first missing ID, as the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
