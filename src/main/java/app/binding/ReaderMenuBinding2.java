/*
 * Binds the reader_menu2 layout to typed fields covering 37 named views: menu containers, two seek
 * bars, many text entries, a ShapeButton, three icons and five labels. inflate creates the layout,
 * optionally attaches it to a parent, and always ends in bind. bind resolves every ID in a fixed
 * order against the given root. It returns an object only when all of them resolve, and otherwise
 * throws a NullPointerException naming the first missing ID. The fields are final references to
 * the views found at bind time, so the object never sees later changes to the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
import com.warkiz.widget.IndicatorSeekBar;
import com.hjq.shape.view.ShapeButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ReaderMenuBinding2 implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout because bind casts the root view it is given to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final TextView tvBookSource;

  @NonNull
  public final LinearLayout llBookSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * One of two IndicatorSeekBar fields. This one is found by seek_bar and seekChapter by
   * seek_chapter, so each field is tied to its own ID rather than to its position.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCenterMenu;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final LinearLayout llMenuBottom;

  @NonNull
  public final TextView sendGift;

  @NonNull
  public final TextView downloadBook;

  @NonNull
  public final TextView refreshBook;

  @NonNull
  public final TextView moreSetting;

  @NonNull
  public final TextView tvReadHuanYuan;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvEyeMode;

  @NonNull
  public final IndicatorSeekBar seekChapter;

  @NonNull
  public final TextView tvPreChapter;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvAutoPage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddShelf;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvReadMode;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as ShapeButton. bind casts the view found under action_button to this class when it
   * assigns it, so that view must be a ShapeButton or a subclass.
   */
  @NonNull
  public final ShapeButton actionButton;

  @NonNull
  public final ImageView iconPrimary;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final ImageView iconTertiary;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView tvReadMulu;

  /**
   * Private, and called only from bind once all 37 views were found. Each assignment is
   * independent of the others, so their order relative to the parameter list has no effect.
   */
  private ReaderMenuBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopMenu, @NonNull TextView tvBookSource, @NonNull LinearLayout llBookSource, @NonNull TextView tvTitle, @NonNull IndicatorSeekBar seekBar, @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llCenterMenu, @NonNull LinearLayout menuContent, @NonNull LinearLayout llMenuBottom, @NonNull TextView sendGift, @NonNull TextView downloadBook, @NonNull TextView refreshBook, @NonNull TextView moreSetting, @NonNull TextView tvReadHuanYuan, @NonNull TextView tvDarkMode, @NonNull TextView tvEyeMode, @NonNull IndicatorSeekBar seekChapter, @NonNull TextView tvPreChapter, @NonNull TextView tvNextChapter, @NonNull TextView tvListen, @NonNull TextView tvAutoPage, @NonNull ImageView ivBack, @NonNull TextView tvAddShelf, @NonNull TextView tvSetting, @NonNull TextView tvReadMode, @NonNull TextView tvFont, @NonNull TextView tvComment, @NonNull ShapeButton actionButton, @NonNull ImageView iconPrimary, @NonNull ImageView iconSecondary, @NonNull ImageView iconTertiary, @NonNull TextView labelFirst, @NonNull TextView labelSecond, @NonNull TextView labelThird, @NonNull TextView labelFourth, @NonNull TextView labelFifth, @NonNull TextView tvReadMulu) {
    this.menuContent = menuContent;
    this.llMenuBottom = llMenuBottom;
    this.sendGift = sendGift;
    this.downloadBook = downloadBook;
    this.refreshBook = refreshBook;
    this.moreSetting = moreSetting;
    this.tvReadHuanYuan = tvReadHuanYuan;
    this.tvDarkMode = tvDarkMode;
    this.tvEyeMode = tvEyeMode;
    this.seekChapter = seekChapter;
    this.tvPreChapter = tvPreChapter;
    this.tvNextChapter = tvNextChapter;
    this.tvListen = tvListen;
    this.tvAutoPage = tvAutoPage;
    this.ivBack = ivBack;
    this.tvAddShelf = tvAddShelf;
    this.tvSetting = tvSetting;
    this.tvReadMode = tvReadMode;
    this.tvFont = tvFont;
    this.tvComment = tvComment;
    this.actionButton = actionButton;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.iconTertiary = iconTertiary;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.tvReadMulu = tvReadMulu;
    this.rootView = rootView;
    this.llTopMenu = llTopMenu;
    this.tvBookSource = tvBookSource;
    this.llBookSource = llBookSource;
    this.tvTitle = tvTitle;
    this.seekBar = seekBar;
    this.llBottomMenu = llBottomMenu;
    this.llCenterMenu = llCenterMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received. For objects made by inflate, that is the freshly
    // inflated root, whether attached or not depending on attachToParent.
    return rootView;
  }

  @NonNull
  public static ReaderMenuBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes from the XML are not
    // applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMenuBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so a non-null parent only supplies layout params. Attachment happens
    // only through the explicit addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.reader_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderMenuBinding2 bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a lookup returns null and breaks, id still holds
    // the ID that failed. Worked case: if the first nine IDs resolve and send_gift does not, the
    // break leaves id at R.id.send_gift, the message names send_gift, and the remaining 27 lookups
    // are skipped.
    missingId: {
      id = R.id.ll_top_menu;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A view that has this ID but is of another class throws ClassCastException here
      // instead of taking the null branch.
      LinearLayout llTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.tv_book_source;
      TextView tvBookSource = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSource == null) {
        break missingId;
      }

      id = R.id.ll_book_source;
      LinearLayout llBookSource = ViewBindings.findChildViewById(rootView, id);
      if (llBookSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_center_menu;
      LinearLayout llCenterMenu = ViewBindings.findChildViewById(rootView, id);
      if (llCenterMenu == null) {
        break missingId;
      }

      id = R.id.menu_content;
      LinearLayout menuContent = ViewBindings.findChildViewById(rootView, id);
      if (menuContent == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.send_gift;
      TextView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.download_book;
      TextView downloadBook = ViewBindings.findChildViewById(rootView, id);
      if (downloadBook == null) {
        break missingId;
      }

      id = R.id.refresh_book;
      TextView refreshBook = ViewBindings.findChildViewById(rootView, id);
      if (refreshBook == null) {
        break missingId;
      }

      id = R.id.more_setting;
      TextView moreSetting = ViewBindings.findChildViewById(rootView, id);
      if (moreSetting == null) {
        break missingId;
      }

      id = R.id.tv_read_huan_yuan;
      TextView tvReadHuanYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvReadHuanYuan == null) {
        break missingId;
      }

      id = R.id.tv_dark_mode;
      TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_eye_mode;
      TextView tvEyeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeMode == null) {
        break missingId;
      }

      // The second seek bar is checked on its own. Because id is reassigned just above, a missing
      // seek_chapter is reported by that name and not as seek_bar.
      id = R.id.seek_chapter;
      IndicatorSeekBar seekChapter = ViewBindings.findChildViewById(rootView, id);
      if (seekChapter == null) {
        break missingId;
      }

      id = R.id.tv_pre_chapter;
      TextView tvPreChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvPreChapter == null) {
        break missingId;
      }

      id = R.id.tv_next_chapter;
      TextView tvNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNextChapter == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_auto_page;
      TextView tvAutoPage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_add_shelf;
      TextView tvAddShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShelf == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_read_mode;
      TextView tvReadMode = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMode == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.action_button;
      ShapeButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The three icons and five labels below are all required like every earlier view. A layout
      // lacking any one of them fails the whole bind.
      id = R.id.icon_primary;
      ImageView iconPrimary = ViewBindings.findChildViewById(rootView, id);
      if (iconPrimary == null) {
        break missingId;
      }

      id = R.id.icon_secondary;
      ImageView iconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (iconSecondary == null) {
        break missingId;
      }

      id = R.id.icon_tertiary;
      ImageView iconTertiary = ViewBindings.findChildViewById(rootView, id);
      if (iconTertiary == null) {
        break missingId;
      }

      id = R.id.label_first;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.label_third;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.label_fourth;
      TextView labelFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelFourth == null) {
        break missingId;
      }

      id = R.id.label_fifth;
      TextView labelFifth = ViewBindings.findChildViewById(rootView, id);
      if (labelFifth == null) {
        break missingId;
      }

      // Last of the 37 checks, so reaching the return below proves every field is non-null.
      id = R.id.tv_read_mulu;
      TextView tvReadMulu = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMulu == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many neighbouring
      // parameters share the TextView or LinearLayout type, so a swap would still compile but
      // would bind fields to the wrong views.
      return new ReaderMenuBinding2((LinearLayout) rootView, llTopMenu, tvBookSource, llBookSource, tvTitle, seekBar, llBottomMenu, llCenterMenu, menuContent, llMenuBottom, sendGift, downloadBook, refreshBook, moreSetting, tvReadHuanYuan, tvDarkMode, tvEyeMode, seekChapter, tvPreChapter, tvNextChapter, tvListen, tvAutoPage, ivBack, tvAddShelf, tvSetting, tvReadMode, tvFont, tvComment, actionButton, iconPrimary, iconSecondary, iconTertiary, labelFirst, labelSecond, labelThird, labelFourth, labelFifth, tvReadMulu);
    }
    // Reached only through a break. The resource name of the failing ID is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
