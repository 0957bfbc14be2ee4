/*
 * Registration point for a breadcrumb listener, where the listener passed in may be null.
 */
package crash.breadcrumb;

import androidx.annotation.Nullable;

public interface BreadcrumbRegistrar {
    void registerHandler(@Nullable BreadcrumbListener listener);
}
