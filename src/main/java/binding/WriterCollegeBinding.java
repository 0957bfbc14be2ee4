/*
 * Binds the writer_college layout to seven required child views. One is a SwipeRecyclerView, one
 * is a SmartRefreshLayout, and the rest are plain View. bind looks them up in the order d, c, g,
 * f, b, e, a and throws on the first id that has no view. Both inflate overloads lead into bind,
 * which casts the root to LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class WriterCollegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View d;

  @NonNull
  public final SwipeRecyclerView c;

  @NonNull
  public final View g;

  @NonNull
  public final View f;

  @NonNull
  public final View b;

  @NonNull
  public final SmartRefreshLayout e;

  @NonNull
  public final View a;

  /**
   * Private. bind is the only caller, and it calls only after each argument has passed its null
   * check.
   */
  private WriterCollegeBinding(@NonNull LinearLayout rootView, @NonNull View d, @NonNull SwipeRecyclerView c, @NonNull View g, @NonNull View f, @NonNull View b, @NonNull SmartRefreshLayout e, @NonNull View a) {
    this.rootView = rootView;
    this.d = d;
    this.c = c;
    this.g = g;
    this.f = f;
    this.b = b;
    this.e = e;
    this.a = a;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, not by the inflater, so bind receives the
    // layout root rather than parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.writer_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterCollegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      // findChildViewById is generic, so the SwipeRecyclerView type is only checked by this
      // assignment. A view of another type under this id throws ClassCastException here rather
      // than breaking out to the missing-view message.
      SwipeRecyclerView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.e;
      SmartRefreshLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.a;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      return new WriterCollegeBinding((LinearLayout) rootView, d, c, g, f, b, e, a);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
