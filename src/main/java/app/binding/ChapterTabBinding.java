/*
 * Binds the chapter_tab layout. Under its LinearLayout root it expects a finish text view, the
 * LinearLayout ll_delete_option, two RoundButton views, a LinearLayout named content, a
 * SmartRefreshLayout and a SwipeRecyclerView. inflate reads the resource and passes its root to
 * bind. bind looks up all seven children by id in field order and builds the holder only when
 * every lookup returns a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ChapterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final LinearLayout llDeleteOption;

  /**
   * rvItems and swipeRefresh are typed with their library classes, so the views under rv_items and
   * swipe_refresh must be those classes or subclasses.
   */
  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final RoundButton btnDelete;

  @NonNull
  public final RoundButton btnDeleteAll;

  private ChapterTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFinish, @NonNull LinearLayout llDeleteOption, @NonNull SwipeRecyclerView rvItems, @NonNull LinearLayout content, @NonNull SmartRefreshLayout swipeRefresh, @NonNull RoundButton btnDelete, @NonNull RoundButton btnDeleteAll) {
    this.rootView = rootView;
    this.tvFinish = tvFinish;
    this.llDeleteOption = llDeleteOption;
    this.rvItems = rvItems;
    this.content = content;
    this.swipeRefresh = swipeRefresh;
    this.btnDelete = btnDelete;
    this.btnDeleteAll = btnDeleteAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's layout params unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the flag below rather than by the inflater, so the value returned
    // here is always the layout root.
    View root = inflater.inflate(R.layout.chapter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterTabBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first; a null result breaks out with id naming that view and skips the
    // rest, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.ll_delete_option;
      LinearLayout llDeleteOption = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteOption == null) {
        break missingId;
      }

      id = R.id.rv_items;
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      RoundButton btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      // Reached with all seven views found; rootView must be a LinearLayout for the cast.
      return new ChapterTabBinding((LinearLayout) rootView, tvFinish, llDeleteOption, rvItems, content, swipeRefresh, btnDelete, btnDeleteAll);
    }
    // Turns id into its resource name so the exception text reads as a layout id rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
