/*
 * Binds the fragment_writer_edit_chapter layout, a LinearLayout root with twenty-four required
 * children. These include title and content EditTexts, text-size and font controls, an
 * IndicatorSeekBar, a shortcut RecyclerView, a row of ImageViews for undo, redo, indent, select
 * all, cut, copy, paste and close, save-time and volume TextViews, and a settings FrameLayout. The
 * inflate methods pass the inflated root to bind. bind resolves the children one by one in a fixed
 * order into final fields through the private constructor. It returns only when all twenty-four
 * are found, and otherwise throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.warkiz.widget.IndicatorSeekBar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * The constructor is private, so every instance comes from bind and holds non-null references for
 * all twenty-four public views.
 */
public final class FragmentWriterEditChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChapterContent;

  @NonNull
  public final EditText etChapterTitle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final IndicatorSeekBar sbBrightness;

  @NonNull
  public final RecyclerView rvShortcut;

  @NonNull
  public final TextView tvTextSizeMinus;

  @NonNull
  public final TextView tvTextSizePlus;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final ImageView ivShortcut;

  @NonNull
  public final ImageView ivHideKeyboard;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivIndent;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvFontName;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final FrameLayout flSetting;

  /**
   * Eleven of the twenty-five parameters are ImageViews, and most of them come in a row. Because
   * they share a type, reordering them in the call at the end of bind would compile but attach,
   * for example, the undo view to ivRedo.
   */
  private FragmentWriterEditChapterBinding(@NonNull LinearLayout rootView, @NonNull EditText etChapterContent, @NonNull EditText etChapterTitle, @NonNull ImageView ivRight, @NonNull TextView tvTextSize, @NonNull IndicatorSeekBar sbBrightness, @NonNull RecyclerView rvShortcut, @NonNull TextView tvTextSizeMinus, @NonNull TextView tvTextSizePlus, @NonNull LinearLayout llFont, @NonNull ImageView ivShortcut, @NonNull ImageView ivHideKeyboard, @NonNull ImageView ivUndo, @NonNull ImageView ivRedo, @NonNull ImageView ivIndent, @NonNull ImageView ivSelectAll, @NonNull ImageView ivCut, @NonNull ImageView ivCopy, @NonNull ImageView ivPaste, @NonNull ImageView ivClose, @NonNull TextView tvSaveTime, @NonNull TextView tvFontName, @NonNull LinearLayout content, @NonNull TextView volumeText, @NonNull FrameLayout flSetting) {
    this.rootView = rootView;
    this.etChapterContent = etChapterContent;
    this.etChapterTitle = etChapterTitle;
    this.ivRight = ivRight;
    this.tvTextSize = tvTextSize;
    this.sbBrightness = sbBrightness;
    this.rvShortcut = rvShortcut;
    this.tvTextSizeMinus = tvTextSizeMinus;
    this.tvTextSizePlus = tvTextSizePlus;
    this.llFont = llFont;
    this.ivShortcut = ivShortcut;
    this.ivHideKeyboard = ivHideKeyboard;
    this.ivUndo = ivUndo;
    this.ivRedo = ivRedo;
    this.ivIndent = ivIndent;
    this.ivSelectAll = ivSelectAll;
    this.ivCut = ivCut;
    this.ivCopy = ivCopy;
    this.ivPaste = ivPaste;
    this.ivClose = ivClose;
    this.tvSaveTime = tvSaveTime;
    this.tvFontName = tvFontName;
    this.content = content;
    this.volumeText = volumeText;
    this.flSetting = flSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentWriterEditChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for the root's layout parameters, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterEditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so its layout parameters apply to the root; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_writer_edit_chapter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking a child throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWriterEditChapterBinding bind(@NonNull View rootView) {
    // Updated before each of the twenty-four lookups so that, after a break, it identifies the
    // first missing view.
    int id;
    // Every break leaves this block before the constructor call and falls through to the exception
    // below it.
    missingId: {
      id = R.id.et_chapter_content;
      // If iv_undo is the only absent view, the first eleven lookups succeed and their results are
      // discarded. The search stops at the twelfth with id equal to R.id.iv_undo, and the
      // remaining twelve lookups are never made.
      EditText etChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (etChapterContent == null) {
        break missingId;
      }

      id = R.id.et_chapter_title;
      EditText etChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (etChapterTitle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      // Assigned to IndicatorSeekBar without an explicit cast, so a different widget type under
      // sb_brightness would fail at this assignment rather than returning null.
      IndicatorSeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.rv_shortcut;
      RecyclerView rvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcut == null) {
        break missingId;
      }

      id = R.id.tv_text_size_minus;
      TextView tvTextSizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeMinus == null) {
        break missingId;
      }

      id = R.id.tv_text_size_plus;
      TextView tvTextSizePlus = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizePlus == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.iv_shortcut;
      ImageView ivShortcut = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcut == null) {
        break missingId;
      }

      id = R.id.iv_hide_keyboard;
      ImageView ivHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivHideKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_indent;
      ImageView ivIndent = ViewBindings.findChildViewById(rootView, id);
      if (ivIndent == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_paste;
      ImageView ivPaste = ViewBindings.findChildViewById(rootView, id);
      if (ivPaste == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_save_time;
      TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      id = R.id.content;
      // The second use of the name content in this class. This lookup resolves a LinearLayout by
      // R.id.content, unrelated to the EditText found first.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      // The last lookup. Reaching the return below means all twenty-four children were found.
      FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout. Arguments follow the
      // constructor's parameter order exactly.
      return new FragmentWriterEditChapterBinding((LinearLayout) rootView, etChapterContent, etChapterTitle, ivRight, tvTextSize, sbBrightness, rvShortcut, tvTextSizeMinus, tvTextSizePlus, llFont, ivShortcut, ivHideKeyboard, ivUndo, ivRedo, ivIndent, ivSelectAll, ivCut, ivCopy, ivPaste, ivClose, tvSaveTime, tvFontName, content, volumeText, flSetting);
    }
    // getResourceName turns the stored int into a package:id/entry name. For the iv_undo example
    // the message ends with id/iv_undo.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the view name, so callers of inflate or bind see
    // the absent view at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
