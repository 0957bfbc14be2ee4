/*
 * Gives a ViewSwitcher its views: each is a centered 13sp marquee text view coloured from the
 * bottom page. Every view gets a click listener that shares the same ad list and rotation index.
 */
package app.reader;

import android.view.View;
import android.widget.ViewSwitcher;

import click.ViewClicks;

import com.frame.reader.page.BottomPage;

import java.util.List;

import refs.RotationIndex;

import app.widget.MarqueeTextView;

public final class PageViewFactory implements ViewSwitcher.ViewFactory {

    public final List adList;
    public final RotationIndex index;
    public final BottomPage bottomPage;

    public PageViewFactory(BottomPage bottomPage, List list, RotationIndex rotationIndex) {
        this.bottomPage = bottomPage;
        this.adList = list;
        this.index = rotationIndex;
    }

    @Override
    public final View makeView() {
        MarqueeTextView textView = new MarqueeTextView(bottomPage.context, null, 2);
        // Unit 1 is sp, and gravity 17 below is center.
        textView.setTextSize(1, 13.0F);
        textView.setTextColor(bottomPage.textColor);
        textView.setGravity(17);
        ViewClicks.onClick(textView, 0L, null, new AdTextClickListener(adList, index, bottomPage), 3);
        return textView;
    }
}
