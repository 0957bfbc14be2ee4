/*
 * Replacement for the Android SDK's androidx.annotation.RecentlyNonNull (it comes only with the SDK's compile-time
 * android.jar, which this build doesn't use; no served jar holds it): marks a value that is never null.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
