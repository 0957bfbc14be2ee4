package app.spans;

public class SpanItem {

    /**
     * 0 means inherit the TextView's color, which applySpans then writes back here.
     */
    public Integer textColor = 0;
    public float textSize = 0;
    public boolean bold = false;
    public CharSequence text = "";
    //drawn as an icon instead of text when iconRes > 0
    public int iconRes;
    //when set, the text becomes clickable
    public ClickListener listener;

    /** The text colour under the name that the chat and friend rows set. */
    public int getColor() {
        return textColor;
    }

    public void setColor(int color) {
        textColor = color;
    }

}
