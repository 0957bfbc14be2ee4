/*
 * Gives typed access to a linear-layout root holding a round button, a swipeable recycler list and
 * a smart refresh layout. A layout is inflated from a fixed resource and passed to bind. bind
 * finds the three children by id in order and builds the binding, or throws a NullPointerException
 * naming the first one it could not find. All four references are final and set only in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding13 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundButton delete;

  @NonNull
  public final SwipeRecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  public RefreshListBinding13(@NonNull LinearLayout rootView, @NonNull RoundButton delete,
      @NonNull SwipeRecyclerView list, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.delete = delete;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding13 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which also means the attach step is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root so bind can cast it;
    // the attach, when requested, happens next and requires parent to be non-null.
    View root = inflater.inflate(2131493154, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding13 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297267;
      RoundButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = 2131297664;
      // The type of this local decides what the lookup is cast to; the view under this id must be
      // a SwipeRecyclerView or the assignment throws ClassCastException.
      SwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297786;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root must be a LinearLayout.
      return new RefreshListBinding13((LinearLayout) rootView, delete, list, refresh);
    }
    // id still holds the value set before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
