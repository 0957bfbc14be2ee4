/*
 * Implements four callbacks over one held target, and each method casts it to the type it needs: a
 * BestRecommendFragment for activity results, a no-argument function for load-more, a gradient
 * orientation for drawables, and a DiyPageStyleProvider for style picks. Only the method that
 * matches the target's real type can be called; the others throw ClassCastException.
 */
package app.theme;

import android.graphics.drawable.GradientDrawable;

import androidx.collection.SimpleArrayMap;

import com.dorvilin.ui.textview.RoundButton;
import com.frame.reader.style.bean.DiyPageStyle;
import com.frame.reader.style.provider.DiyPageStyleProvider;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Objects;

import adsdk.util.AdUtils;

import app.bookfind.recommend.BestRecommendFragment;

import app.ui.ToastUtils2;

import app.reader.ReaderSettings;

import app.ui3.DrawableCustomizer;

import callback.Callback2;

import router.ActivityResultCallback;

import router.ActivityResultHelper;

import style.ReaderStyle;

public final class ThemeItemHandler implements DrawableCustomizer, Callback2, ActivityResultCallback, SwipeRecyclerView.LoadMoreListener  {
    public final Object target;

    public ThemeItemHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResult(ActivityResultHelper activityResultHelper) {
        BestRecommendFragment bestRecommendFragment = (BestRecommendFragment) target;
        // A cancelled or failed result leaves the list untouched; a successful one shows a toast
        // and reloads the view model's data with true.
        if (activityResultHelper.isOk()) {
            ToastUtils2.show("发布成功");
            int i = BestRecommendFragment.DEFAULT_POSITION;
            bestRecommendFragment.getViewModel().loadData(true);

        }
    }

    @Override
    public void onLoadMore() {
        ((kotlin.jvm.functions.Function0<?>) this.target).invoke();
    }

    @Override
    public void customize(GradientDrawable gradientDrawable) {
        GradientDrawable.Orientation this_orientation = (GradientDrawable.Orientation) this.target;
        SimpleArrayMap<Integer, GradientDrawable.Orientation> simpleArrayMap = RoundButton.orientationMap;
        gradientDrawable.setOrientation(this_orientation);
    }

    @Override
    public void onItemPicked(int i, Object obj) {
        DiyPageStyleProvider diyPageStyleProvider = (DiyPageStyleProvider) this.target;
        DiyPageStyle diyPageStyle = (DiyPageStyle) obj;
        String styleId = diyPageStyle.getStyleId();
        ReaderSettings readerSettings = ReaderSettings.INSTANCE;
        ReaderStyle currentStyle = ReaderSettings.pageStyle.getValue();
        // Objects.equals handles null ids. With no current style and a null picked id, nothing
        // happens, and picking the style already in use also does nothing. For example, with "a"
        // current and a full-page "b" picked, "b" is applied.
        if (!Objects.equals(styleId, currentStyle != null ? currentStyle.id : null)) {
            if (diyPageStyle.isFullPageStyle()) {
                readerSettings.applyPageStyle(diyPageStyle.toPageStyle());
                ToastUtils2.showMessage(AdUtils.translateText("主题应用成功"));
                diyPageStyleProvider.onStyleApplied.invoke();
                return;
            }
            // Reached when the picked style differs from the current one but is not a full-page
            // style.
            ToastUtils2.showMessage(AdUtils.translateText("主题应用失败"));
        }
    }

}
