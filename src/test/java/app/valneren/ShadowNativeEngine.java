package app.valneren;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only shadow: the native library "ens" is not in the tree, so tests begin behind the app's native integrity
 * check (LogMessageFormatter.checkLibraryLoaded) with this shadow named in their @Config. It skips the class's static
 * initializer (the library load) and answers the check as an installed genuine copy does.
 */
@Implements(NativeEngine.class)
public class ShadowNativeEngine {

    @Implementation
    protected static void __staticInitializer__() {}

    @Implementation
    protected static int s(Object src) {
        return 1;
    }
}
