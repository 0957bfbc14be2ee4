/*
 * Reports a selected item by both its index and its text.
 */
package app.popup;

public interface SelectListener {

    /**
     * 已选中某项
     */
    void onSelect(int which, String whichStr);


}
