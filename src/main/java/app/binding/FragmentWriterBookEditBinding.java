/*
 * Binds the fragment_writer_book_edit layout, whose LinearLayout root holds nine required
 * children. These are a ScrollView, a save RoundButton, a free-chapter LinearLayout with a divider
 * View, a back ImageView, and name and intro EditTexts, each with a count TextView. The inflate
 * methods hand the root to bind, which resolves the children in order into final fields through
 * the private constructor. If any child is absent, bind throws with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Ids such as scroll_view and btn_back are also used by other layouts. Lookups start from this
 * binding's own root, so only views in this tree are bound.
 */
public final class FragmentWriterBookEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RoundButton btnSave;

  @NonNull
  public final LinearLayout llFreeChapter;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View vFreeChapterDivider;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final EditText etBookIntro;

  @NonNull
  public final TextView tvIntroCount;

  /**
   * etBookName and etBookIntro are both EditText, and tvNameCount and tvIntroCount are both
   * TextView. Swapping either pair in the constructor call would compile but link each counter to
   * the wrong field.
   */
  private FragmentWriterBookEditBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull RoundButton btnSave, @NonNull LinearLayout llFreeChapter, @NonNull ImageView btnBack, @NonNull View vFreeChapterDivider, @NonNull EditText etBookName, @NonNull TextView tvNameCount, @NonNull EditText etBookIntro, @NonNull TextView tvIntroCount) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.btnSave = btnSave;
    this.llFreeChapter = llFreeChapter;
    this.btnBack = btnBack;
    this.vFreeChapterDivider = vFreeChapterDivider;
    this.etBookName = etBookName;
    this.tvNameCount = tvNameCount;
    this.etBookIntro = etBookIntro;
    this.tvIntroCount = tvIntroCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriterBookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only, leaving attaching to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_writer_book_edit, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriterBookEditBinding bind(@NonNull View rootView) {
    int id;
    // If et_book_name is absent, five earlier lookups succeed, the search stops with id equal to
    // R.id.et_book_name, and the last three views are never checked.
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_free_chapter;
      LinearLayout llFreeChapter = ViewBindings.findChildViewById(rootView, id);
      if (llFreeChapter == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.v_free_chapter_divider;
      // Assigning to View accepts whatever widget carries this id, so this step fails only when
      // the id is missing, never because of its type.
      View vFreeChapterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFreeChapterDivider == null) {
        break missingId;
      }

      id = R.id.et_book_name;
      EditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.et_book_intro;
      EditText etBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (etBookIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_count;
      TextView tvIntroCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWriterBookEditBinding((LinearLayout) rootView, scrollView, btnSave, llFreeChapter, btnBack, vFreeChapterDivider, etBookName, tvNameCount, etBookIntro, tvIntroCount);
    }
    // Reached only through a break; the stored id becomes a package:id/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
