/*
 * Binds the fragment_category_detail layout to a holder of eleven required views: nine RoundButton
 * fields, one SwipeRecyclerView and one SmartRefreshLayout, each found under the id that matches
 * its field name. inflate reads the layout resource and passes its root to bind, and bind also
 * works on a tree inflated elsewhere. bind searches in the fixed order b, f, j, g, d, e, c, i, h,
 * k, l, which is not alphabetical, and stops at the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorvilin.ui.textview.RoundButton;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton b;

  @NonNull
  public final RoundButton f;

  @NonNull
  public final RoundButton j;

  @NonNull
  public final RoundButton g;

  @NonNull
  public final RoundButton d;

  @NonNull
  public final RoundButton e;

  @NonNull
  public final RoundButton c;

  @NonNull
  public final RoundButton i;

  @NonNull
  public final RoundButton h;

  @NonNull
  public final SwipeRecyclerView k;

  @NonNull
  public final SmartRefreshLayout l;

  /**
   * Private, so instances come only from bind after every lookup has returned a view, which means
   * no field is ever null.
   */
  private FragmentCategoryDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundButton b, @NonNull RoundButton f, @NonNull RoundButton j, @NonNull RoundButton g, @NonNull RoundButton d, @NonNull RoundButton e, @NonNull RoundButton c, @NonNull RoundButton i, @NonNull RoundButton h, @NonNull SwipeRecyclerView k, @NonNull SmartRefreshLayout l) {
    this.rootView = rootView;
    this.b = b;
    this.f = f;
    this.j = j;
    this.g = g;
    this.d = d;
    this.e = e;
    this.c = c;
    this.i = i;
    this.h = h;
    this.k = k;
    this.l = l;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself; parent only supplies layout
    // parameters, and attaching is done by the lines that follow.
    View root = inflater.inflate(R.layout.fragment_category_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the id just searched, so
    // the code after the block knows which view was missing without a separate flag.
    missingId: {
      id = R.id.b;
      // findChildViewById is generic, so the result is cast on assignment; a view with this id but
      // of another class throws ClassCastException here instead of yielding null.
      RoundButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.f;
      RoundButton f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.j;
      RoundButton j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.g;
      RoundButton g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.d;
      RoundButton d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      RoundButton e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.c;
      RoundButton c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.i;
      RoundButton i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.h;
      RoundButton h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.k;
      SwipeRecyclerView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      SmartRefreshLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; most of them share the RoundButton type, so
      // swapping two would compile and silently put views into the wrong fields.
      return new FragmentCategoryDetailBinding((LinearLayout) rootView, b, f, j, g, d, e, c, i, h, k, l);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
