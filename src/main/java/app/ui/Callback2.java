/*
 * Declares a callback with one method that takes no arguments and returns nothing.
 */
package app.ui;

public interface Callback2 {
    void onComplete();
}
