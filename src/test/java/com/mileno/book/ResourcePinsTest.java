package com.mileno.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric resource ids that the code uses as literals find the resources named for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePinsTest {

    @Test
    public void literalIdsReadTheirNamedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // strings of both id ranges, 0x7f11 (type string) and 0x7f10 (type string2)
        assertEquals(context.getString(R.string.remove_from_shelf), context.getString(2131821408));
        assertEquals(context.getString(R.string2.xb_close), context.getString(2131755528));
        assertEquals(context.getColor(R.color.text_normal), context.getColor(2131099736));
        assertTrue(context.getDrawable(2131230852) != null);
        // a dialog theme that lies in the 0x7f11 range is a usable style
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(2131821682, true);
        TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsFloating});
        assertTrue(a.getBoolean(0, false));
        a.recycle();
    }
}
