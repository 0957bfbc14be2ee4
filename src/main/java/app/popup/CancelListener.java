/*
 * Callback run on a cancel action, taking no arguments.
 */
package app.popup;

public interface CancelListener {
   
    /**
     * 点击取消按钮
     */
    void onCancel();

}
