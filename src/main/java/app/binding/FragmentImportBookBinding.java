/*
 * Binds the fragment_import_book layout: a select-all check box, a swipeable list, a support text
 * view, two round buttons, and a content view held only as a plain View. Callers get an instance
 * from inflate, which inflates the layout and forwards its root to bind, or they call bind on a
 * root they already hold. bind checks six ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentImportBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox selectAllCheck;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup. A caller that
   * needs a specific type has to cast it.
   */
  @NonNull
  public final View content;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final RoundButton deleteBtn;

  @NonNull
  public final RoundButton importBtn;

  private FragmentImportBookBinding(@NonNull LinearLayout rootView, @NonNull CheckBox selectAllCheck, @NonNull View content, @NonNull SwipeRecyclerView recyclerView, @NonNull TextView supportText, @NonNull RoundButton deleteBtn, @NonNull RoundButton importBtn) {
    this.rootView = rootView;
    this.selectAllCheck = selectAllCheck;
    this.content = content;
    this.recyclerView = recyclerView;
    this.supportText = supportText;
    this.deleteBtn = deleteBtn;
    this.importBtn = importBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. Attaching is a
    // separate step taken only on request, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_import_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportBookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failures one exit: any null lookup breaks here and leaves id at
    // the failed resource.
    missingId: {
      id = R.id.select_all_check;
      CheckBox selectAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheck == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.support_text;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      RoundButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.import_btn;
      RoundButton importBtn = ViewBindings.findChildViewById(rootView, id);
      if (importBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentImportBookBinding((LinearLayout) rootView, selectAllCheck, content, recyclerView, supportText, deleteBtn, importBtn);
    }
    // Turns the numeric id into its resource name so the failure is readable. For example, a
    // missing delete_btn yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
