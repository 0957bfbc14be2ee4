/*
 * Applies observed values to one of four screens, chosen by the type fixed at construction. Type 0
 * recolors the reader menu from a ReaderStyle. It sets the top and bottom backgrounds from the
 * style's color string and tints icons, texts, compound drawables and the close-ad button's
 * outline with a color chosen by dark mode. Type 1 starts a group delete coroutine for matching
 * sync events. Type 2 toggles the sign-in read-time label. Any other type shows the ticket and
 * Midou totals.
 */
package app.observers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.mileno.book.common.usercenter.FragmentTotalDashang;
import com.qq.e.union.tt.R;

import app.bookshelf.BookStoreDisplayType;
import app.bookstore.group.BookStoreGroupDeleteCoroutine;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import app.bookstore.host.SignInFragment;
import app.event.SyncEvent;
import app.coin2.UserTotalTicketCustomeWrapper;
import util.DensityUtils;
import app.measurement.CoroutineLauncher;
import app.measurement.ResultUnwrapper;
import app.reflect.ClassRefs;
import app.shape.ShapeBuilder;
import app.style.ReaderStyle;
import app.util.Checks;

public final class ThemeObserver implements Observer {
    public final int type;
    public final Object owner;

    public ThemeObserver(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ReaderMenuController readerMenuController = (ReaderMenuController) this.owner;
                ReaderStyle readerStyle = (ReaderStyle) obj;
                Checks.checkParameter(readerMenuController, "this$0");
                // A null style leaves every view unchanged.
                if (readerStyle != null) {
                    String colorString = readerStyle.backgroundColor;
                    int color;
                    // Color.parseColor throws on a malformed string. Any failure falls back to 0,
                    // which is fully transparent, and that value is used for both backgrounds.
                    try {
                        color = Color.parseColor(colorString);
                    } catch (Throwable e) {
                        ResultUnwrapper.createFailure(e);
                        color = 0;
                    }
                    readerMenuController.viewBinding.layoutTop.setBackgroundColor(color);
                    readerMenuController.viewBinding.viewBottomBackground.setBackgroundColor(color);
                    // Dark mode tints with white, and light mode uses a different color resource.
                    // One ColorStateList is shared by every view below.
                    int colorRes = readerStyle.darkMode ? R.color.white : 2131099736;
                    ColorStateList colorStateList = ContextCompat.getColorStateList(
                            readerMenuController.viewBinding.root.getContext(), colorRes);
                    readerMenuController.viewBinding.ivMore.setImageTintList(colorStateList);
                    readerMenuController.viewBinding.closeAd.setTextColor(colorStateList);
                    ShapeBuilder shapeBuilder = readerMenuController.viewBinding.closeAd.getShapeDrawableBuilder();
                    // The same radius is applied to all four corners: 100dp, converted to pixels
                    // by dp2px. The stroke below is 1.5dp wide.
                    float radius = DensityUtils.dp2px(100.0F);
                    shapeBuilder.topLeftRadius = radius;
                    shapeBuilder.topRightRadius = radius;
                    shapeBuilder.bottomLeftRadius = radius;
                    shapeBuilder.bottomRightRadius = radius;
                    // The stroke takes the tint's default color. If getColorStateList returned
                    // null, a fixed fallback color is used instead.
                    shapeBuilder.strokeColor = colorStateList != null ? colorStateList.getDefaultColor() : -16777216;
                    shapeBuilder.strokeGradientColors = null;
                    shapeBuilder.strokeWidth = DensityUtils.dp2px(1.5F);
                    // applyBackground is called only after every builder field is assigned, so the
                    // drawable is built from the complete set of values.
                    shapeBuilder.applyBackground();
                    readerMenuController.viewBinding.ivBack.setImageTintList(colorStateList);
                    readerMenuController.viewBinding.ivNext.setImageTintList(colorStateList);
                    readerMenuController.viewBinding.ivPrevious.setImageTintList(colorStateList);
                    readerMenuController.viewBinding.tvTitle.setTextColor(colorStateList);
                    readerMenuController.viewBinding.tvProgress.setTextColor(colorStateList);
                    readerMenuController.viewBinding.tvPrevious.setTextColor(colorStateList);
                    readerMenuController.viewBinding.tvNext.setTextColor(colorStateList);
                    readerMenuController.viewBinding.tvChapter.setTextColor(colorStateList);
                    readerMenuController.viewBinding.tvReadMulu.setTextColor(colorStateList);
                    // getCompoundDrawables returns four slots: left, top, right and bottom. Empty
                    // slots are null and are skipped. The same loop is repeated for the other
                    // three menu entries.
                    Drawable[] muluDrawables = readerMenuController.viewBinding.tvReadMulu.getCompoundDrawables();
                    Checks.checkValue(muluDrawables, "viewBinding.tvReadMulu.compoundDrawables");
                    for (Drawable drawable : muluDrawables) {
                        if (drawable != null) {
                            drawable.setTintList(colorStateList);
                        }
                    }
                    readerMenuController.viewBinding.tvReadTingShu.setTextColor(colorStateList);
                    Drawable[] tingShuDrawables = readerMenuController.viewBinding.tvReadTingShu.getCompoundDrawables();
                    Checks.checkValue(tingShuDrawables, "viewBinding.tvReadTingShu.compoundDrawables");
                    for (Drawable drawable : tingShuDrawables) {
                        if (drawable != null) {
                            drawable.setTintList(colorStateList);
                        }
                    }
                    readerMenuController.viewBinding.tvReadHuanYuan.setTextColor(colorStateList);
                    Drawable[] huanYuanDrawables = readerMenuController.viewBinding.tvReadHuanYuan.getCompoundDrawables();
                    Checks.checkValue(huanYuanDrawables, "viewBinding.tvReadHuanYuan.compoundDrawables");
                    for (Drawable drawable : huanYuanDrawables) {
                        if (drawable != null) {
                            drawable.setTintList(colorStateList);
                        }
                    }
                    readerMenuController.viewBinding.tvReadSetting.setTextColor(colorStateList);
                    Drawable[] settingDrawables = readerMenuController.viewBinding.tvReadSetting.getCompoundDrawables();
                    Checks.checkValue(settingDrawables, "viewBinding.tvReadSetting.compoundDrawables");
                    for (Drawable drawable : settingDrawables) {
                        if (drawable != null) {
                            drawable.setTintList(colorStateList);
                        }
                    }
                }
                return;
            case 1:
                BookStoreGroupDetailFragment groupDetailFragment = (BookStoreGroupDetailFragment) this.owner;
                SyncEvent syncEvent = (SyncEvent) obj;
                int defaultValue = BookStoreGroupDetailFragment.DEFAULT_MODE;
                Checks.checkParameter(groupDetailFragment, "this$0");
                // Only sync events whose target is BookStoreGroupDetailFragment start the delete
                // coroutine. It runs in the fragment's lifecycle scope.
                if (Checks.areEqual(syncEvent.target, ClassRefs.of(BookStoreGroupDetailFragment.class))) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(groupDetailFragment), null, 0,
                            new BookStoreGroupDeleteCoroutine(groupDetailFragment, syncEvent, null), 3, null);
                }
                return;
            case 2:
                SignInFragment signInFragment = (SignInFragment) this.owner;
                BookStoreDisplayType displayType = (BookStoreDisplayType) obj;
                int defaultIndex = SignInFragment.DEFAULT_INDEX;
                Checks.checkParameter(signInFragment, "this$0");
                View readTimeView = signInFragment.getViewBinding().tvReadTime;
                Checks.checkValue(readTimeView, "viewBinding.tvReadTime");
                // The read-time label is VISIBLE (0) only when the display type shows read time,
                // and GONE (8) otherwise.
                readTimeView.setVisibility(!displayType.isShowReadTime() ? 8 : 0);
                return;
            default:
                FragmentTotalDashang fragmentTotalDashang = (FragmentTotalDashang) this.owner;
                UserTotalTicketCustomeWrapper ticketWrapper = (UserTotalTicketCustomeWrapper) obj;
                Checks.checkParameter(fragmentTotalDashang, "this$0");
                // A null wrapper leaves both totals unchanged.
                if (ticketWrapper != null) {
                    fragmentTotalDashang.getViewBinding().tvTotalTicket.setText(ticketWrapper.getTotalTicket());
                    fragmentTotalDashang.getViewBinding().tvTotalMidou.setText(ticketWrapper.getTotalMidou());
                }
                return;
        }
    }
}
