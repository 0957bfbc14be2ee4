/*
 * Gives typed access to a list screen rooted at a LinearLayout. It holds two LinearLayouts, a
 * SwipeRecyclerView, a SmartRefreshLayout and three text views. inflate builds the tree and passes
 * it to bind, which resolves seven children in a fixed order. The first missing resource is named
 * in a NullPointerException, so a returned binding has every field set.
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

import com.qq.e.union.tt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ListScreenBinding implements ViewBinding {
  @NonNull public final LinearLayout root;

  @NonNull public final LinearLayout content;

  @NonNull public final LinearLayout body;

  @NonNull public final SwipeRecyclerView rvItems;

  @NonNull public final SmartRefreshLayout swipeRefresh;

  @NonNull public final TextView label2;

  @NonNull public final TextView label3;

  @NonNull public final TextView label1;

  /**
   * Parameters map to differently named fields: header to content, bookRecyclerView to rvItems and
   * refreshLayout to swipeRefresh. cancel, headerTitle and select go to label2, label3 and label1.
   */
  public ListScreenBinding(@NonNull LinearLayout root, @NonNull LinearLayout header,
      @NonNull LinearLayout body, @NonNull SwipeRecyclerView bookRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView cancel,
      @NonNull TextView headerTitle, @NonNull TextView select) {
    this.root = root;
    this.content = header;
    this.body = body;
    this.rvItems = bookRecyclerView;
    this.swipeRefresh = refreshLayout;
    this.label2 = cancel;
    this.label3 = headerTitle;
    this.label1 = select;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(2131493182, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id comes from the imported R class instead of a literal, so the name reported on
      // failure is whatever that constant resolves to.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131297146;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = 2131297664;
      SwipeRecyclerView selectedHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectedHeader == null) {
        break missingId;
      }

      id = 2131297786;
      SmartRefreshLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = 2131298031;
      TextView transparentButton = ViewBindings.findChildViewById(rootView, id);
      if (transparentButton == null) {
        break missingId;
      }

      id = 2131298066;
      TextView liner1Title = ViewBindings.findChildViewById(rootView, id);
      if (liner1Title == null) {
        break missingId;
      }

      id = 2131298271;
      TextView average = ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      // By position, transparentButton becomes label2, liner1Title label3 and average label1. All
      // three are TextViews, so an ordering mistake would not be caught at compile time.
      return new ListScreenBinding((LinearLayout) rootView, content, deleteButton, selectedHeader,
          fab, transparentButton, liner1Title, average);
    }
    // For example, if only the last text view is missing, id is 2131298271 and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
