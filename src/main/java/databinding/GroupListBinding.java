package databinding;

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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class GroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared only as View, so bind accepts whatever class the giv_select element is, and callers
   * need a cast to use any subtype API.
   */
  @NonNull
  public final View givSelect;

  @NonNull
  public final TextView tvHadDownload;

  @NonNull
  public final TextView tvHasNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvReadProgress;

  @NonNull
  public final TextView tvAuthor;

  /**
   * A View, not an android.content.Context; it is the child with id context and, like givSelect,
   * is typed only as View.
   */
  @NonNull
  public final View context;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvAction;

  /**
   * Only bind calls this; the arguments must follow parameter order, because several TextView
   * parameters could be swapped without a compile error.
   */
  private GroupListBinding(@NonNull LinearLayout rootView, @NonNull View givSelect, @NonNull TextView tvHadDownload, @NonNull TextView tvHasNew, @NonNull TextView tvTitle, @NonNull ImageView ivBookCover, @NonNull TextView tvReadProgress, @NonNull TextView tvAuthor, @NonNull View context, @NonNull TextView tvTop, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.givSelect = givSelect;
    this.tvHadDownload = tvHadDownload;
    this.tvHasNew = tvHasNew;
    this.tvTitle = tvTitle;
    this.ivBookCover = ivBookCover;
    this.tvReadProgress = tvReadProgress;
    this.tvAuthor = tvAuthor;
    this.context = context;
    this.tvTop = tvTop;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true and then needs a non-null parent; inflation
   * itself never attaches.
   */
  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten ids in order and stops at the first absent one, so later ids are never looked
   * up.
   */
  @NonNull
  public static GroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that on failure it names the view that was searched
      // for.
      id = R.id.giv_select;
      View givSelect = ViewBindings.findChildViewById(rootView, id);
      if (givSelect == null) {
        break missingId;
      }

      id = R.id.tv_had_download;
      TextView tvHadDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvHadDownload == null) {
        break missingId;
      }

      id = R.id.tv_has_new;
      TextView tvHasNew = ViewBindings.findChildViewById(rootView, id);
      if (tvHasNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_read_progress;
      TextView tvReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReadProgress == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      // Because this field and givSelect are typed View, these two lookups can fail only when the
      // id is absent, never on the element's class.
      id = R.id.context;
      View context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GroupListBinding((LinearLayout) rootView, givSelect, tvHadDownload, tvHasNew, tvTitle, ivBookCover, tvReadProgress, tvAuthor, context, tvTop, tvAction);
    }
    // Example: if tv_top is absent, eight lookups succeed, id stays R.id.tv_top, and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
