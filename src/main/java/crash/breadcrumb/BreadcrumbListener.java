/*
 * Callback that receives each breadcrumb as a non-null string.
 */
package crash.breadcrumb;

import androidx.annotation.NonNull;

public interface BreadcrumbListener {
  void onBreadcrumb(@NonNull String breadcrumb);
}
