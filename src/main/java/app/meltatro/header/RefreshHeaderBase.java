/*
 * Base for pull-to-refresh headers in a SmartRefreshLayout, with an arrow view, a progress view
 * and a title. The progress animation starts on release and stops on finish, and onFinish returns
 * the spring-back delay. The kernel from onInitialized is kept so that later primary-color changes
 * can ask the layout to redraw the header background. Subclasses must assign mArrowView,
 * mProgressView and mTitleText before these callbacks run, because they are used without null
 * checks. T lets setAccentColor return the concrete subclass for chaining.
 */
package app.meltatro.header;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import refresh.Kernel;
import refresh.Request;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import style.SpinnerMode;

import component.InternalAbstract;

import drawable.PaintedDrawable;

import util.DensityUtils;

@SuppressWarnings("unused")
public abstract class RefreshHeaderBase<T extends RefreshHeaderBase<?>> extends InternalAbstract {

    /**
     * onFinish returns this value as the spring-back delay, and a subclass can change it.
     */
    public int mFinishDuration = 500;

    public ImageView mArrowView,mProgressView;
    public PaintedDrawable pDrawable;
    public PaintedDrawable pVectorDrawable;
    public TextView mTitleText = null;
    /**
     * Null until onInitialized runs. setPrimaryColors checks it before use.
     */
    public Kernel mKernel;
    /**
     * Set to true by a direct setAccentColor call. setPrimaryColors then leaves the accent alone,
     * but its own accent update resets the flag to false.
     */
    public boolean mLoadingColorSet;
    public int mPrimaryColor;
    /**
     * Fallback vertical padding. The first onMeasure replaces it with the view's padding, or 20dp
     * where that padding is 0.
     */
    public int mPaddingTop = 20;
    public int mPaddingBottom = 20;
    /**
     * The tallest child's measured height, recorded on the first measure. A value of 0 means it
     * has not been recorded yet.
     */
    public int mMinHeight = 0;

    public RefreshHeaderBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spinnerStyle = SpinnerMode.TRANSLATE;
    }

    @Override
    public void onInitialized(@NonNull Kernel kernel, int height, int maxDragHeight) {
        mKernel = kernel;
        ((SmartRefreshLayout.RefreshKernelImpl) kernel).requestDrawBackgroundFor(this, mPrimaryColor);
    }

    @Override
    public void onReleased(@NonNull Request layout, int height, int maxDragHeight) {
        onStartAnimator(layout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(@NonNull Request layout, int height, int maxDragHeight) {
        // The visibility check makes repeated calls (onReleased, then onStartAnimator) start the
        // animation only once.
        if (mProgressView.getVisibility() != View.VISIBLE) {
            mProgressView.setVisibility(View.VISIBLE);
            Drawable drawable = mProgressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // A non-animatable drawable is spun by rotating the view: 36000° over 100 s is
                // 360° per second.
                mProgressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public int onFinish(@NonNull Request layout, boolean success) {
            Drawable drawable = mProgressView.getDrawable();
            if (drawable instanceof Animatable) {
                Animatable animatable = (Animatable) drawable;
                if (animatable.isRunning()) {
                    animatable.stop();
                }
            } else {
                // A zero-duration animation to 0° replaces the long spin and snaps the view
                // upright.
                mProgressView.animate().rotation(0).setDuration(0);
            }

        mProgressView.setVisibility(GONE);
        return mFinishDuration;//延迟500毫秒之后再弹回
    }

    public T setAccentColor(@ColorInt int color) {
        mLoadingColorSet = true;
        // mTitleText must already be set, or this throws.
        mTitleText.setTextColor(color);
        if (this.pDrawable != null) {
            this.pDrawable.paint.setColor(color);
            // Only the paint color changed, so invalidateDrawable is needed to make the view
            // redraw.
            mArrowView.invalidateDrawable(this.pDrawable);
        }
        if (pVectorDrawable != null){
            pVectorDrawable.paint.setColor(color);
            mProgressView.invalidateDrawable(pVectorDrawable);
        }
        // This unchecked cast is correct only when T is the subclass itself.
        return (T) this;
    }


    public boolean mSettingColors;

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // A bitmap background is kept, and the primary color is not applied over it.
        boolean d = this.getBackground() instanceof BitmapDrawable;
        if (colors.length > 0) {
            // mSettingColors makes any nested call during requestDrawBackgroundFor skip the
            // background step.
            if (!d && !mSettingColors) {
                int color = colors[0];
                mSettingColors = true;
                mPrimaryColor = color;
                if (mKernel != null) {
                    ((SmartRefreshLayout.RefreshKernelImpl) mKernel).requestDrawBackgroundFor(this, color);
                }
                mSettingColors = false;
            }
            if (!mLoadingColorSet) {
                // For example, setPrimaryColors(bg, fg) applies bg to the background and fg to the
                // accent. A single color leaves the accent unchanged.
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                mLoadingColorSet = false;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        View arrowView = mArrowView;
        View progressView = mProgressView;

        // Cancels the view animations, including the 100 s spin, so none keep running after
        // detach.
        arrowView.animate().cancel();
        progressView.animate().cancel();

        Drawable progressDrawable = mProgressView.getDrawable();
        if (progressDrawable instanceof Animatable) {
            Animatable animatable = (Animatable) progressDrawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On the first measure only, the view adopts its own padding, substituting 20dp for a top
        // or bottom value of 0.
        if (mMinHeight == 0) {
            mPaddingTop = getPaddingTop();
            mPaddingBottom = getPaddingBottom();
            if (mPaddingTop == 0 || mPaddingBottom == 0) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                mPaddingTop = mPaddingTop == 0 ? DensityUtils.dp2px(20) : mPaddingTop;
                mPaddingBottom = mPaddingBottom == 0 ? DensityUtils.dp2px(20) : mPaddingBottom;
                setPadding(paddingLeft, mPaddingTop, paddingRight, mPaddingBottom);
            }
            // Lets children draw into the padding area.
            setClipToPadding(false);
        }

        // With an exact height, padding is dropped unless that height is below mMinHeight. Other
        // modes restore the saved padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int minimumHeight = mMinHeight;
            int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (specHeightSize < minimumHeight) {
                // For example, a spec of 40 with mMinHeight 60 gives (40 - 60) / 2 = -10 for top
                // and bottom.
                int paddingPadding = (specHeightSize - minimumHeight) / 2;
                setPadding(getPaddingLeft(), paddingPadding, getPaddingRight(), paddingPadding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
        }

        // On the first pass mMinHeight is still 0, so an exact spec always takes the zero-padding
        // branch.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Records the tallest child once. Later measures reuse that value.
        if (mMinHeight == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                int height = getChildAt(i).getMeasuredHeight();
                if (mMinHeight < height) {
                    mMinHeight = height;
                }
            }
        }
    }
}
