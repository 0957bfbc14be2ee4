/*
 * A classic pull-to-refresh header that shows an arrow, a progress image and a status title, and
 * switches the title text and arrow rotation as the refresh state changes. The constructor
 * inflates the layout and reads styled attributes for sizes, drawables, colors, finish duration,
 * spinner mode and seven status texts, with string resources as fallbacks. It then sets the
 * starting visibility. After that, onStateChanged and onFinish drive the title and arrow, while
 * setNoMoreData pins the no-more-data text and hides the arrow until the flag is cleared.
 */
package app.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.meltatro.header.ArrowDrawable;
import app.meltatro.header.RefreshHeaderBase;

import refreshapi.Loader2;
import refreshapi.RefreshController;
import refreshapi.Request;

import com.scwang.smart.refresh.footer.classics.R$styleable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refreshconstant.Config;
import refreshconstant.SpinnerMode;

import refreshdrawable.ProgressDrawable;

import util.DensityUtils;

public class ClassicsRefreshHeader extends RefreshHeaderBase<ClassicsRefreshHeader> implements Loader2 {
    /**
     * While true, onStateChanged ignores every state and onFinish returns 0 without touching the
     * title, so the no-more-data text stays shown.
     */
    public boolean noMoreData;

    /**
     * Each status text comes from its styled attribute when present, otherwise from a string
     * resource.
     */
    public String pullingText;
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String successText;
    public String failureText;
    public String noMoreDataText;

    public ClassicsRefreshHeader(Context context) {
        super(context, null, 0);


        noMoreData = false;

        // Inflating with this as root attaches the layout's children to this header, which lets
        // the findViewById calls below find them.
        View.inflate(context, 2131493513, this);

        ImageView arrowImage = (ImageView)this.findViewById(2131297764);
        arrowView = arrowImage;
        ImageView progressImage = (ImageView)this.findViewById(2131297765);
        progressView = progressImage;
        titleView = (TextView)this.findViewById(2131297766);
        // The attribute set is null, so only the theme can supply values, and each hasValue branch
        // otherwise takes its fallback.
        TypedArray array = context.obtainStyledAttributes(null, R$styleable.a);

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams)arrowImage.getLayoutParams();
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams)progressImage.getLayoutParams();
        // Both images share one right margin, which defaults to 20dp converted to pixels when
        // attribute 4 is absent.
        arrowParams.rightMargin = progressParams.rightMargin = array.getDimensionPixelSize(4, DensityUtils.dp2px(20.0f));
        arrowParams.width = array.getLayoutDimension(3, arrowParams.width);
        arrowParams.height = array.getLayoutDimension(3, arrowParams.height);
        progressParams.width = array.getLayoutDimension(6, progressParams.width);
        progressParams.height = array.getLayoutDimension(6, progressParams.height);
        // Attribute 7 is read after attributes 3 and 6, so when it is set it overrides both and
        // gives the arrow and progress images the same width and height.
        arrowParams.width = array.getLayoutDimension(7, arrowParams.width);
        arrowParams.height = array.getLayoutDimension(7, arrowParams.height);
        progressParams.width = array.getLayoutDimension(7, progressParams.width);
        progressParams.height = array.getLayoutDimension(7, progressParams.height);

        finishDuration = array.getInt(8, finishDuration);
        // The stored integer indexes SpinnerMode.VALUES and defaults to the current style's own
        // index; a value outside the array throws ArrayIndexOutOfBoundsException.
        spinnerStyle = SpinnerMode.VALUES[array.getInt(1, spinnerStyle.index)];

        if (array.hasValue(2)) {
            arrowView.setImageDrawable(array.getDrawable(2));
        }
        else if(arrowView.getDrawable() == null) {
            primaryDrawable = new ArrowDrawable();
            primaryDrawable.paint.setColor(-10066330);
            arrowView.setImageDrawable(primaryDrawable);
        }

        if (array.hasValue(5)) {
            progressView.setImageDrawable(array.getDrawable(5));
        }
        else if(progressView.getDrawable() == null) {
            this.secondaryDrawable = new ProgressDrawable();
            secondaryDrawable.paint.setColor(-10066330);
            progressView.setImageDrawable(this.secondaryDrawable);
        }

        if (array.hasValue(17)) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX because the size is already in pixels; the 16dp
            // default is unused, since hasValue was true.
            titleView.setTextSize(0, (float)array.getDimensionPixelSize(17, DensityUtils.dp2px(16.0f)));
        }

        // Marks the colors as set and, if a refresh kernel is already attached, passes this header
        // and the color to it.
        if (array.hasValue(9)) {
            primaryColor = array.getColor(9, 0);
            settingColors = true;
            int primaryColor = this.primaryColor;
            RefreshController kernel = refreshKernel;
            if (kernel != null) {
                ((SmartRefreshLayout.l_2) kernel).c(this, primaryColor);
            }
        }

        if (array.hasValue(0)) {
            setAccentColor(array.getColor(0, 0));
        }

        if (array.hasValue(14)) {
            pullingText = array.getString(14);
        }
        else {
            pullingText = context.getString(2131755391);
        }

        if (array.hasValue(16)) {
            releaseText = array.getString(16);
        }
        else {
            releaseText = context.getString(2131755393);
        }

        if (array.hasValue(12)) {
            loadingText = array.getString(12);
        }
        else {
            loadingText = context.getString(2131755389);
        }

        if (array.hasValue(15)) {
            refreshingText = array.getString(15);
        }
        else {
            refreshingText = context.getString(2131755392);
        }

        if (array.hasValue(11)) {
            successText = array.getString(11);
        }
        else {
            successText = context.getString(2131755388);
        }

        if (array.hasValue(10)) {
            failureText = array.getString(10);
        }
        else {
            failureText = context.getString(2131755387);
        }

        if (array.hasValue(13)) {
            noMoreDataText = array.getString(13);
        }
        else {
            noMoreDataText = context.getString(2131755390);
        }

        array.recycle();
        progressView.animate().setInterpolator(null);
        // In the layout editor the header previews the loading text with only the progress image;
        // at runtime it starts with the pulling text and only the arrow.
        titleView.setText(isInEditMode() ? loadingText : pullingText);


        if (this.isInEditMode()) {
            arrowImage.setVisibility(View.GONE);
        }
        else {
            progressImage.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            ImageView arrow = arrowView;
            if (noMoreData) {
                titleView.setText(noMoreDataText);
                arrow.setVisibility(View.GONE);
            } else {
                titleView.setText(pullingText);
                arrow.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull Request layout, @NonNull Config oldState, @NonNull Config newState) {
        ImageView arrow = arrowView;
        // States are matched by ordinal, so these cases depend on the declaration order of Config,
        // and any ordinal not listed changes nothing.
        if (!noMoreData) {
            switch (newState.ordinal()) {
                case 6:
                    titleView.setText(releaseText);
                    arrow.animate().rotation(0.0f);
                    break;
                // Ordinal 0 shows the arrow again, then falls through to ordinal 2's pulling text
                // and 180 degree rotation; ordinal 6 turns the arrow back to 0.
                case 0:
                    arrow.setVisibility(View.VISIBLE);
                case 2:
                    titleView.setText(pullingText);
                    arrow.animate().rotation(180.0f);
                    break;
                // Ordinals 10 and 12 show the loading text and 11 the refreshing text; all three
                // hide the arrow.
                case 10:
                case 12:
                    arrow.setVisibility(View.GONE);
                    titleView.setText(loadingText);
                    break;
                case 11:
                    titleView.setText(refreshingText);
                    arrow.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int onFinish(@NonNull Request layout, boolean success) {
        // The base result is discarded: with data still expected the title shows success or
        // failure for finishDuration, otherwise 0 is returned and the title is left as is.
        super.onFinish(layout, success);
        if (!noMoreData) {
            titleView.setText(success ? successText : failureText);
            return finishDuration;
        }
        return 0;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int ... colors) {
        // Only FIXED_BEHIND headers pass primary colors on; for every other spinner mode the call
        // does nothing.
        if (spinnerStyle == SpinnerMode.FIXED_BEHIND) {
            super.setPrimaryColors(colors);
        }
    }
}
