/*
 * Binds a search layout, rooted at a LinearLayout, to seven typed descendants: a text input, two
 * image views, a nested LinearLayout, a RecyclerView and two text views. Both inflate overloads
 * build the view and pass it to bind, which can also wrap an already inflated view. bind resolves
 * the descendants in a fixed order and returns a holder only when every one is present. Otherwise
 * it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  /**
   * Fields are assigned one to one from the arguments, with no null checks. Holders built outside
   * bind rely on the caller for the non-null guarantee.
   */
  public SearchListBinding2(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView resultList,
      @NonNull TextView titleText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.resultList = resultList;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so no layout parameters come from a container and the view stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent. When attachToParent is true, the layout
    // root is added to the parent afterwards.
    View root = inflater.inflate(2131493032, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow this order. For example, if both the result list and the empty text are
      // missing, the message names only the result list, because it is checked first.
      id = 2131296752;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131296933;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131296934;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131297141;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297675;
      // The list is declared as a plain RecyclerView, so any RecyclerView subclass with this id
      // passes the lookup.
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = 2131298021;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298116;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // All seven views were found. The root cast still requires a LinearLayout and throws
      // ClassCastException otherwise.
      return new SearchListBinding2((LinearLayout) rootView, searchInput, leftIcon, rightIcon,
          contentLayout, resultList, titleText, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
