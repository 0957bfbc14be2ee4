/*
 * Binds the reader menu layout, a FrameLayout root holding header icons and texts, page-space
 * views, font, line, spacing and theme labels, page-turn option texts, a seek bar with its
 * progress and page texts, and navigation icons. inflate inflates the layout and hands its root to
 * bind. bind looks up every child in a fixed order and throws on the first one absent, so a
 * returned binding has all fields set. Several of these ids are also looked up by
 * ReaderSettingsBinding.bind: the first three page spaces, the font, line, spacing and theme
 * labels, and the four rb views. Both layouts must therefore keep views of matching types under
 * those ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frame.reader.widget.PageSpaceView;

public final class ReaderMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cacheIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final LinearLayout contentLayout;

  /** The row the page-style observer fills with the style options. */
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Found under the same id and type as ReaderSettingsBinding.firstPageSpace, so changing this
   * view's type in one layout breaks only that layout's bind.
   */
  @NonNull
  public final PageSpaceView firstPageSpace;

  @NonNull
  public final TextView fontLabel;

  @NonNull
  public final TextView lineLabel;

  @NonNull
  public final TextView spacingLabel;

  @NonNull
  public final PageSpaceView secondPageSpace;

  @NonNull
  public final TextView themeLabel;

  @NonNull
  public final PageSpaceView thirdPageSpace;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView pageText;

  /**
   * bind assigns whatever view carries this id to a TextView variable, so the layout view must be
   * a TextView or a subclass of it, otherwise ClassCastException is thrown.
   */
  @NonNull
  public final TextView rbFangZhen;

  @NonNull
  public final TextView rbFuGai;

  @NonNull
  public final TextView rbHuaDong;

  @NonNull
  public final TextView rbNone;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView btnSystemBrightness;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final ImageView nextIcon;

  /**
   * This page space, like the right and bottom ones, is looked up through a named R.id constant
   * rather than a literal id, but it fails the same way when absent.
   */
  @NonNull
  public final PageSpaceView topPageSpace;

  @NonNull
  public final PageSpaceView rightPageSpace;

  @NonNull
  public final PageSpaceView bottomPageSpace;

  public ReaderMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView cacheIcon, @NonNull TextView titleText, @NonNull LinearLayout spareLayout,
      @NonNull TextView chapterText, @NonNull LinearLayout contentLayout,
      @NonNull PageSpaceView firstPageSpace, @NonNull TextView fontLabel,
      @NonNull TextView lineLabel, @NonNull TextView spacingLabel,
      @NonNull PageSpaceView secondPageSpace, @NonNull TextView themeLabel,
      @NonNull PageSpaceView thirdPageSpace, @NonNull TextView prevText,
      @NonNull TextView nextText, @NonNull LinearLayout spareLayout2,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView progressText,
      @NonNull TextView pageText,
      @NonNull TextView rbFangZhen, @NonNull TextView rbFuGai, @NonNull TextView rbHuaDong, @NonNull
      TextView rbNone, @NonNull TextView totalText, @NonNull TextView leftText, @NonNull TextView
      startText, @NonNull TextView moreText, @NonNull TextView endText, @NonNull TextView
      btnSystemBrightness, @NonNull ImageView prevIcon, @NonNull ImageView nextIcon, @NonNull
      PageSpaceView topPageSpace, @NonNull PageSpaceView rightPageSpace, @NonNull PageSpaceView
      bottomPageSpace) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cacheIcon = cacheIcon;
    this.titleText = titleText;
    this.chapterText = chapterText;
    this.contentLayout = contentLayout;
    // infoLayout receives spareLayout2, the later of the two LinearLayout parameters. Swapping
    // those two arguments would still compile but point infoLayout at the other row.
    this.infoLayout = spareLayout2;
    this.firstPageSpace = firstPageSpace;
    this.fontLabel = fontLabel;
    this.lineLabel = lineLabel;
    this.spacingLabel = spacingLabel;
    this.secondPageSpace = secondPageSpace;
    this.themeLabel = themeLabel;
    this.thirdPageSpace = thirdPageSpace;
    this.prevText = prevText;
    this.nextText = nextText;
    this.seekBar = seekBar;
    this.progressText = progressText;
    this.pageText = pageText;
    this.rbFangZhen = rbFangZhen;
    this.rbFuGai = rbFuGai;
    this.rbHuaDong = rbHuaDong;
    this.rbNone = rbNone;
    this.totalText = totalText;
    this.leftText = leftText;
    this.startText = startText;
    this.moreText = moreText;
    this.endText = endText;
    this.btnSystemBrightness = btnSystemBrightness;
    this.prevIcon = prevIcon;
    this.nextIcon = nextIcon;
    this.topPageSpace = topPageSpace;
    this.rightPageSpace = rightPageSpace;
    this.bottomPageSpace = bottomPageSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the menu root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the menu root and not the parent. Attaching
    // happens afterwards by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131492997, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every path that leaves this block by break has just set id, which is why id can be read
    // after the block without an initializer.
    missingId: {
      ImageView backIcon = ViewBindings.findChildViewById(rootView, 2131297068);
      if (backIcon == null) {
        id = 2131297068;
        break missingId;
      }

      ImageView cacheIcon = ViewBindings.findChildViewById(rootView, 2131297069);
      if (cacheIcon == null) {
        id = 2131297069;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, 2131297136);
      if (titleText == null) {
        id = 2131297136;
        break missingId;
      }

      LinearLayout spareLayout = ViewBindings.findChildViewById(rootView, 2131297211);
      if (spareLayout == null) {
        id = 2131297211;
        break missingId;
      }

      TextView chapterText = ViewBindings.findChildViewById(rootView, 2131297245);
      if (chapterText == null) {
        id = 2131297245;
        break missingId;
      }

      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131297278);
      if (contentLayout == null) {
        id = 2131297278;
        break missingId;
      }

      PageSpaceView firstPageSpace = ViewBindings.findChildViewById(rootView, 2131297604);
      if (firstPageSpace == null) {
        id = 2131297604;
        break missingId;
      }

      TextView fontLabel = ViewBindings.findChildViewById(rootView, 2131297621);
      if (fontLabel == null) {
        id = 2131297621;
        break missingId;
      }

      TextView lineLabel = ViewBindings.findChildViewById(rootView, 2131297624);
      if (lineLabel == null) {
        id = 2131297624;
        break missingId;
      }

      TextView spacingLabel = ViewBindings.findChildViewById(rootView, 2131297627);
      if (spacingLabel == null) {
        id = 2131297627;
        break missingId;
      }

      PageSpaceView secondPageSpace = ViewBindings.findChildViewById(rootView, 2131297629);
      if (secondPageSpace == null) {
        id = 2131297629;
        break missingId;
      }

      TextView themeLabel = ViewBindings.findChildViewById(rootView, 2131297635);
      if (themeLabel == null) {
        id = 2131297635;
        break missingId;
      }

      PageSpaceView thirdPageSpace = ViewBindings.findChildViewById(rootView, 2131297636);
      if (thirdPageSpace == null) {
        id = 2131297636;
        break missingId;
      }

      TextView prevText = ViewBindings.findChildViewById(rootView, 2131297659);
      if (prevText == null) {
        id = 2131297659;
        break missingId;
      }

      TextView nextText = ViewBindings.findChildViewById(rootView, 2131297665);
      if (nextText == null) {
        id = 2131297665;
        break missingId;
      }

      // This second LinearLayout lookup supplies the view stored as infoLayout.
      LinearLayout spareLayout2 = ViewBindings.findChildViewById(rootView, 2131297747);
      if (spareLayout2 == null) {
        id = 2131297747;
        break missingId;
      }

      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, 2131297821);
      if (seekBar == null) {
        id = 2131297821;
        break missingId;
      }

      TextView progressText = ViewBindings.findChildViewById(rootView, 2131298454);
      if (progressText == null) {
        id = 2131298454;
        break missingId;
      }

      TextView pageText = ViewBindings.findChildViewById(rootView, 2131298555);
      if (pageText == null) {
        id = 2131298555;
        break missingId;
      }

      // From here on id is set before each lookup, so a failed lookup breaks without another
      // assignment. In both styles, id holds exactly the id that was not found.
      id = com.mileno.book.R.id.rb_fang_zhen;
      TextView rbFangZhen = ViewBindings.findChildViewById(rootView, id);
      if (rbFangZhen == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.rb_fu_gai;
      TextView rbFuGai = ViewBindings.findChildViewById(rootView, id);
      if (rbFuGai == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.rb_hua_dong;
      TextView rbHuaDong = ViewBindings.findChildViewById(rootView, id);
      if (rbHuaDong == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.rb_none;
      TextView rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.btn_system_brightness;
      TextView btnSystemBrightness = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemBrightness == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.prev_icon;
      ImageView prevIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevIcon == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.top_page_space;
      PageSpaceView topPageSpace = ViewBindings.findChildViewById(rootView, id);
      if (topPageSpace == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.right_page_space;
      PageSpaceView rightPageSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightPageSpace == null) {
        break missingId;
      }

      id = com.mileno.book.R.id.bottom_page_space;
      PageSpaceView bottomPageSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomPageSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. The arguments must follow the
      // constructor's parameter order: many neighbours share a type, so a swap would compile but
      // bind the wrong view.
      return new ReaderMenuBinding((FrameLayout) rootView, backIcon, cacheIcon, titleText,
          spareLayout, chapterText, contentLayout, firstPageSpace, fontLabel, lineLabel,
          spacingLabel, secondPageSpace, themeLabel, thirdPageSpace, prevText, nextText,
          spareLayout2, seekBar, progressText, pageText, rbFangZhen, rbFuGai, rbHuaDong, rbNone,
          totalText, leftText, startText, moreText, endText, btnSystemBrightness, prevIcon,
          nextIcon, topPageSpace, rightPageSpace, bottomPageSpace);
    }
    // getResourceName turns the numeric id into its resource name for the message. If seekBar and
    // pageText are both absent, only seekBar's id is reported, because seekBar is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
