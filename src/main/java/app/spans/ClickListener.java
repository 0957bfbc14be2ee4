/*
 * Called by ClickSpan with the tapped item and its index.
 */
package app.spans;

public interface ClickListener {

    public void onItemClick(SpanItem item, int position);
}
