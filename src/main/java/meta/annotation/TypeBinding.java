/*
 * Runtime-retained annotation for types and fields that names a Class value, with a nullSafe flag
 * defaulting to true.
 */
package meta.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeBinding {
    Class<?> value();
    boolean nullSafe() default true;
}
