/*
 * Builds one styled text from a list of SpanItems and sets it on a TextView. Icon items become
 * image spans over placeholder text, items with a listener become click spans, and other text
 * items become sized spans.
 */
package app.spans;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Do not use
 */
@Deprecated
public class SpanHelper {

    /**
     * An empty array returns at once and leaves the view unchanged; otherwise the items are copied
     * into a list.
     */
    public static void applySpansVarargs(TextView textView, SpanItem... param) {
        if (param.length > 0) {
            List<SpanItem> list = new ArrayList<>();
            for (int i = 0; i < param.length; i++) {
                list.add(param[i]);
            }
            applySpans(textView, list);
        }
    }

    public static void applySpans(TextView textView, List<SpanItem> items) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        boolean hasAnySpanItem = !items.isEmpty();
        if (hasAnySpanItem) {
            for (int i = 0; i < items.size(); i++) {
                SpanItem item = items.get(i);
                // Null entries are skipped, but they still use up an index, so later click
                // positions match the input list.
                if (item == null) {
                    continue;
                }
                if (item.iconRes > 0) {
                    // The item's text is overwritten with a four-character placeholder that the
                    // image span covers entirely.
                    item.text = "icon";
                    SpannableString str = new SpannableString(item.text);
                    ScaledImageSpan span = new ScaledImageSpan(textView.getContext(), item.iconRes, 1f, 1f);
                    str.setSpan(span, 0, item.text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sb.append(str);
                } else {
                    if (item.text != null && !TextUtils.isEmpty(item.text.toString())) {
                        SpannableString subStr = new SpannableString(item.text);
                        float textSize = 0;
                        if (item.textSize != 0) {
                            // Converts sp to pixels with rounding: for example, 14 at
                            // scaledDensity 2 gives 28.5, which truncates to 28.
                            textSize = item.textSize * textView.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f;
                            textSize = (int) textSize;
                        } else {
                            // A size of 0 means the view's current size, which is already in
                            // pixels.
                            textSize = textView.getTextSize();
                        }

                        //change color
                        if (item.textColor == 0) {
                            // A colour of 0 is replaced by the view's current colour and written
                            // back into the item.
                            item.textColor = textView.getCurrentTextColor();
                        }

                        // Only items without a listener get the computed size; clickable items
                        // keep the view's size.
                        if (item.listener == null) {
                            SizedTextSpan foregroundColorSpan = new SizedTextSpan(item, (int) textSize);
                            subStr.setSpan(foregroundColorSpan, 0, item.text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            ClickSpan clickSpan = new ClickSpan(item, i);
                            subStr.setSpan(clickSpan, 0, item.text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        sb.append(subStr);
                    }
                }
            }
        }
        // When nothing was appended, the view keeps its old text. The transparent highlight hides
        // the tap highlight on click spans.
        if (sb.length() > 0) {
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(sb);
        }
    }
}
