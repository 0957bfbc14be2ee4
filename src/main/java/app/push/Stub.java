/*
 * Abstract Binder base for PushInvoke that holds only a version constant.
 */
package app.push;

import android.os.Binder;

public abstract class Stub extends Binder implements PushInvoke {

    public static final int VERSION = 0;
}
