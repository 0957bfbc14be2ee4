/*
 * One class serves two roles, and its two untyped fields are read differently in each. As a colour
 * picker listener it treats them as the picker dialog's binding and a RecommendSection. On each
 * colour change it shows the formatted colour on the confirm button, stores the raw int in the
 * button's tag, and paints the old colour panel with it. It then clears the section's selected
 * index and refreshes its list. As a tab configuration strategy, the first field is a
 * TabLayoutPager instead.
 */
package com.frame.reader.style.dialog;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.android.colorpicker.ColorPickerView;

import me.wcy.common.widget.pager.TabLayoutPager;

import r.ResourceColors;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ColorPickerDialogBinding2;

public final class ColorPickListener implements ColorPickerView.OnColorChangedListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

	/**
	 * Holds either a ColorPickerDialogBinding2 or a TabLayoutPager, depending on which callback
	 * this instance is used for. The other type fails the cast with a ClassCastException.
	 */
	public final Object binding;
	public final Object owner;

	public ColorPickListener(Object binding2, Object owner) {
		this.binding = binding2;
		this.owner = owner;
	}

	@Override
	public void onColorChanged(int color) {
		ColorPickerDialogBinding2 binding_ = (ColorPickerDialogBinding2) this.binding;
		RecommendSection this_ = (RecommendSection) this.owner;
		Intrinsics.checkNotNullParameter(binding_, (String)"$binding");
		Intrinsics.checkNotNullParameter(this_, (String)"this$0");
		binding_.confirmButton.setText((CharSequence)ResourceColors.formatColor(color));
		// The int colour is boxed into the tag under a fixed id, alongside the formatted text set
		// just above.
		binding_.confirmButton.setTag(2131296663, (Object)color);
		binding_.oldColorPanel.setColor(color);
		// -1 stands for no selection; it is set before the refresh so the list is redrawn with it.
		this_.selectedIndex = -1;
		this_.refreshRecommendList();
	}

    /**
     * A tab pager's tab (binding is the TabLayoutPager): the page's title in a text view, which the
     * pager restyles as tabs are selected; the pager's current page starts in the selected style.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        TabLayoutPager pager = (TabLayoutPager) this.binding;
        boolean selected = position == pager.currentPage;
        TextView textView = new TextView(tab.view.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(pager.getTitles().get(position));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selected ? pager.getTabTextSize().getSecond() : pager.getTabTextSize().getFirst());
        textView.setTextColor(selected ? pager.getTabTextColor().getSecond() : pager.getTabTextColor().getFirst());
        textView.getPaint().setFakeBoldText(selected);
        tab.setCustomView(textView);
    }

}
