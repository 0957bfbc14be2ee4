/*
 * Callback with a single no-argument execute() action and no result.
 */
package app.popup;

public interface ActionCallback {

    void execute();

}
