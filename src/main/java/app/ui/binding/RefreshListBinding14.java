/*
 * Gives typed access to a layout rooted at a FrameLayout with a RoundButton, a LinearLayout, a
 * SwipeRecyclerView and a SmartRefreshLayout. The inflate overloads delegate to bind, which
 * resolves the four children in order. It returns a binding only when all exist; otherwise it
 * throws a NullPointerException with the missing resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding14 implements ViewBinding {
  @NonNull public final FrameLayout root;

  @NonNull public final RoundButton selectAll;

  @NonNull public final LinearLayout deleteButton;

  @NonNull public final SwipeRecyclerView itemList;

  @NonNull public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding14(@NonNull FrameLayout root, @NonNull RoundButton selectAll,
      @NonNull LinearLayout deleteButton, @NonNull SwipeRecyclerView itemList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.selectAll = selectAll;
    this.deleteButton = deleteButton;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding14 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding14 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, so the view is attached only by the addView call below, if at all.
    // That call needs a non-null parent.
    View root = inflater.inflate(2131493103, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding14 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296526;
      RoundButton selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // This id is taken from the imported R class rather than a literal. The LinearLayout found
      // under it is stored as deleteButton.
      id = R.id.content;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = 2131297676;
      SwipeRecyclerView selectedHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectedHeader == null) {
        break missingId;
      }

      id = 2131297788;
      SmartRefreshLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // selectedHeader is stored as itemList and fab as refreshLayout. The cast requires the root
      // to be a FrameLayout.
      return new RefreshListBinding14((FrameLayout) rootView, selectAll, deleteButton,
          selectedHeader, fab);
    }
    // If, for instance, the round button and the LinearLayout exist but the SwipeRecyclerView does
    // not, the message names 2131297676.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
