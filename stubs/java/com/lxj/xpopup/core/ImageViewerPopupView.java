/*
 * Replacement for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (XPopup is not served by any registry here),
 * written from the app's calls: shows the urls over the whole window, one page each, starting at the position
 * given with the source view; each page is the view its image loader makes. A tap on a page closes it (dismiss()).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    /** The images to show. */
    public List<Object> urls = new ArrayList<>();
    public XPopupImageLoader imageLoader;
    /** Told the position each time another page shows. */
    public OnSrcViewUpdateListener srcViewUpdateListener;
    /** Told of a long press on a page; null for none. */
    public OnImageViewerLongPressListener longPressListener;
    /** Background colour behind the images. */
    public int bgColor = Color.BLACK;
    /** Set by the app, not used here: loop the pages, show the placeholder, its colour, stroke and radius, the save button. */
    public boolean isInfinite, isShowPlaceholder, isShowSaveBtn;
    public int placeholderColor, placeholderStrokeColor, placeholderRadius;
    private ImageView srcView;
    private int position;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    /** Sets the view the images open from and the page to start at. */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    @Override
    protected void onCreate() {
        setBackgroundColor(bgColor);
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                FrameLayout frame = new FrameLayout(container.getContext());
                ProgressBar progressBar = new ProgressBar(container.getContext());
                PhotoView snapshot = srcView instanceof PhotoView ? (PhotoView) srcView : null;
                frame.addView(imageLoader.loadImage(page, urls.get(page), ImageViewerPopupView.this, snapshot, progressBar));
                frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
                container.addView(frame);
                return frame;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, page);
                }
            }
        });
        pager.setCurrentItem(position, false);
        contentContainer.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected LayoutParams contentParams(LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return params;
    }
}
