package com.frame.reader.style.dialog;

import com.jaredrummler.android.colorpicker.ColorPickerView;

import r.ResourceColors;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ColorPickerDialogBinding2;

public final class ColorPickListener implements ColorPickerView.OnColorChangedListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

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
		// The button keeps the raw int color as a tag under this key, next to its formatted text.
		binding_.confirmButton.setTag(2131296663, (Object)color);
		binding_.oldColorPanel.setColor(color);
		// -1 matches no recommended index, so a free color pick clears the list selection before
		// the refresh.
		this_.selectedIndex = -1;
		this_.refreshRecommendList();
	}

}
