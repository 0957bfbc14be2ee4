/*
 * Binds a linear-layout section into typed final fields: a title, a hint, a check box, an inner
 * linear layout, a recycler list and one more text view. Inflation goes through a fixed layout
 * resource and then bind. bind looks up the six children in a set order and either builds the
 * instance or throws with the resource name of the first id it could not find. The fields are set
 * once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

public final class CheckableListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView hint;

  @NonNull
  public final CheckBox add;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView never;

  public CheckableListBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView hint, @NonNull CheckBox add, @NonNull LinearLayout content,
      @NonNull RecyclerView recycler, @NonNull TextView never) {
    this.rootView = rootView;
    this.title = title;
    this.hint = hint;
    this.add = add;
    this.content = content;
    this.recycler = recycler;
    this.never = never;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout parameters; any attachment happens
    // in the next step, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(2131493127, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296492;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null rather
      // than throwing when nothing matches.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296508;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131296576;
      CheckBox add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // This id comes from the imported R class rather than a literal, but the lookup and failure
      // path are the same as for the other children.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131297655;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131298064;
      TextView never = ViewBindings.findChildViewById(rootView, id);
      if (never == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new CheckableListBinding((LinearLayout) rootView, title, hint, add, content, recycler,
          never);
    }
    // Only the first missing id is reported, since the block is left at the first null and later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
