/*
 * Links scrollable content to a pull-to-refresh layout. It reports whether a pull may start, finds
 * the innermost scrollable view under a touch point, and translates content, header and footer by
 * a pull offset. It also continues a fling by scrolling the content while an animator runs.
 * prepareFling stores a base value in scrollOffset and returns this object as the update listener.
 * Each later update scrolls by the difference from the previous animated value, so prepareFling
 * has to run before the animator starts.
 */
package ui.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import listener.ScrollLayoutListener;

import refreshkit.RefreshContent;

import util.ScrollUtils;

import widget.refresh.ScrollTouchHelper;

public class ScrollLinkHelper implements RefreshContent, ScrollLayoutListener, ValueAnimator.AnimatorUpdateListener {
    public View scrollView;
    /**
     * Translated by offsetHeaders; starts as the scroll view itself.
     */
    public View container;
    /**
     * Optional; when null, offsetHeaders skips it.
     */
    public View headerView;
    public View footerView;
    public int scrollOffset = 0;//fling的偏移量
    public boolean downEnabled = true;
    public boolean upEnabled = true;
    public ScrollTouchHelper helper = new ScrollTouchHelper();
    /**
     * The view tested by canPullUp and canPullDown; starts as scrollView.
     */
    public View touchTarget;

    public ScrollLinkHelper(@NonNull View scrollView) {
        this.scrollView = scrollView;
        container = scrollView;
        touchTarget = scrollView;
    }

    public boolean canPullUp() {
        // Both upEnabled and helper.canPullDown(touchTarget) must be true; either being false
        // blocks the pull.
        return upEnabled && helper.canPullDown(this.touchTarget);
    }

    public boolean canPullDown() {
        // Both downEnabled and helper.canPullUp(touchTarget) must be true.
        return downEnabled && helper.canPullUp(this.touchTarget);
    }

    /**
     * 遍历布局中最内部的能滚动子类的Scrollview，如果找到就把它作为最终要滚动的View
     *
     * @param view  需要寻找的view
     * @param point 当前触摸点
     * @param def   默认返回View ,当找不到时返回
     */
    public View findScrollTarget(View view, PointF point, View def) {
        if (!(view instanceof ViewGroup)) return def;
        ViewGroup parent = (ViewGroup) view;
        View child;
        PointF offset = new PointF();
        // Children are walked from last to first. The first one that contains the point decides
        // the result, and children below it are never checked.
        for (int i = parent.getChildCount(); i > 0; ) {
            child = parent.getChildAt(--i);//得到顶部的Child
            if (ScrollUtils.isTouchPointInView(parent, child, point.x, point.y, offset)) {
                // A ViewPager or a non-scrollable child is searched recursively, with the point
                // moved into the child's coordinates. The point is shifted back afterwards, so the
                // caller's point is unchanged. If nothing deeper is found, def is returned instead
                // of the child.
                if (child instanceof ViewPager || !ScrollUtils.isScrollableView(child)) {
                    point.offset(offset.x, offset.y);
                    child = findScrollTarget(child, point, def);
                    point.offset(-offset.x, -offset.y);
                }
                return child;
            }
        }
        return def;
    }

    /**
     * 按偏移量移动头部、底部视图和内容容器
     */
    public void offsetHeaders(int offset, int headerId, int footerId) {
        View view;
        boolean isPadding = false;
        // An id of -1 skips the lookup entirely.
        if (headerId != -1) {
            view = container.findViewById(headerId);
            if (view != null) {
                // A positive offset moves the inner header down. The opposite direction resets it
                // to 0, and only if it was shifted down before.
                if (offset > 0) {
                    view.setTranslationY(offset);
                    isPadding = true;
                } else if (view.getTranslationY() > 0) {
                    view.setTranslationY(0);
                }
            }
        }
        if (footerId != -1) {
            view = container.findViewById(footerId);
            if (view != null) {
                if (offset < 0) {
                    isPadding = true;
                    view.setTranslationY(offset);
                } else if (view.getTranslationY() < 0) {
                    view.setTranslationY(0);
                }
            }
        }
        // For example, offset 50 with an inner header found moves the header 50 and leaves the
        // container at 0; without one, the container moves 50.
        if (!isPadding) {
            container.setTranslationY(offset);
        } else {
            container.setTranslationY(0);//如果已经设置了偏移就始终保持在顶部
        }
        if (headerView != null) {
            // Each outer view takes only its side of the offset. An offset of -30 leaves the
            // header at 0 and moves the footer to -30.
            headerView.setTranslationY(Math.max(0, offset));//移动到指定位置
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));//移动到指定位置
        }
    }


    /**
     * 准备滚动,仅当内容还能朝对应方向滚动时返回监听
     */
    public ValueAnimator.AnimatorUpdateListener prepareFling(int velocity) {
        if (scrollView == null || velocity == 0)
            return null;
        // A negative velocity needs room to scroll down, and a positive one needs room to scroll
        // up; otherwise no fling listener is returned.
        if (velocity < 0 && scrollView.canScrollVertically(1) || velocity > 0 && scrollView.canScrollVertically(-1)) {
            // The first update scrolls by its value minus velocity, so an animator that starts at
            // velocity makes the first step zero.
            scrollOffset = velocity;
            return this;
        }
        return null;
    }

    /**
     * scrollview 滚动动画的监听
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator has to produce Integer values, and this cast sits outside the try.
        int value = (int) animation.getAnimatedValue();
        try {
            // The step is scaled by scaleY; values 100 then 130 at scale 1 scroll 30 pixels.
            float dy = (value - scrollOffset) * scrollView.getScaleY();
            // List views scroll their items through scrollListBy; other views use scrollBy.
            if (scrollView instanceof AbsListView) {//如果是一个ListView
                ((AbsListView) scrollView).scrollListBy((int) dy);
            } else {
                scrollView.scrollBy(0, (int) dy);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The base advances even when scrolling threw, so the next frame does not repeat this
        // step.
        scrollOffset = value;
    }
}
